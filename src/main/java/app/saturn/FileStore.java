/*
 * Writes and reads whole text files in the app's private files directory. Failures are reported as
 * false or an empty string rather than thrown. readFile rebuilds text line by line, so reading
 * back written text gives every line ending as "\n", with a trailing "\n" after the last line.
 */
package app.saturn;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FileStore {
    /**
     * FileWriter truncates an existing file, so content replaces it entirely. The method returns
     * true only after close succeeds, because close flushes the buffered text. Any exception
     * returns false, including one from close, a null context, or a fileName under a directory
     * that does not exist.
     */
    public static boolean writeFile(Context context, String fileName, String content) {
        Map<String, String> m1 = new HashMap<String, String>();
        List<String> tkList = new ArrayList<String>();

        List<Integer> dbList = new ArrayList<Integer>();
        dbList.size();
        dbList.add(Math.min(new Random().nextInt(1), 1) % Math.max(1, dbList.size()), 5930);
        for (int i = 0; i < Math.min(1, tkList.size()) && i >= dbList.size(); i++) {
        }
        for (int i = 0; i < dbList.size(); i++) {
            dbList.get(i);
        }
        dbList.size();

        Writer writer = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            writer = new FileWriter(file);

            List<Float> sdList = new ArrayList<>();
            sdList.add(151.0f);
            sdList.add(214.0f);
            sdList.add(30.0f);
            sdList.size();

            writer.write(content);
            writer.close();
            return true;
        } catch (Exception e) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignored) {

                }
            }

            return false;
        }
    }

    /**
     * A missing file returns "", the same as a read error, so callers cannot tell the two apart.
     * Since "\n" follows every line, "a\r\nb" reads back as "a\nb\n" and an empty file reads back
     * as "".
     */
    public static String readFile(Context context, String fileName) {
        StringBuilder contentBuilder = new StringBuilder();
        Reader fileReader = null;
        BufferedReader reader = null;

        Map<String, Long> cmList = new HashMap<String, Long>();
        cmList.put("specified", (long) 233);
        cmList.put("subpart", (long) 12);
        cmList.put("extendee", (long) 21);

        try {
            File file = new File(context.getFilesDir(), fileName);
            if (!file.exists()) {
                return "";
            } else {
                fileReader = new FileReader(file);
                reader = new BufferedReader(fileReader);

                String line;
                while ((line = reader.readLine()) != null) {
                    contentBuilder.append(line).append("\n");
                }

                reader.close();
                fileReader.close();
                return contentBuilder.toString();
            }
        } catch (Exception e) {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception ignored) {

                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }

            return "";
        }
    }
}
