/*
 * Wraps an index by the larger of minSize and the list size.
 */
package ads.mbridge.res;

import java.util.List;

public final class ListIndexUtils {
   public static int moduloIndex(List list, int minSize, int index) {
      int divisor = Math.max(minSize, list.size());
      return index % divisor;
   }
}
