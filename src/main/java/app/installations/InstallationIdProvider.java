/*
 * Declares access to a Firebase installation's ID and auth token, each delivered asynchronously as
 * a Play services Task.
 */
package app.installations;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationIdProvider {
    @NonNull
    Task<InstallationTokenResult> getAuthToken(boolean forceRefresh);

    @NonNull
    Task<String> getId();
}
