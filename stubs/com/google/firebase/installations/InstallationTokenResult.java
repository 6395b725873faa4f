// Stands in for Firebase Installations: the auth token result type (no member is called).
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
}
