/*
 * Firebase messaging service subclass with no overrides, so all its behaviour is inherited.
 */
package com.evlanor.massfirebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public class CWalle extends FirebaseMessagingService {
}
