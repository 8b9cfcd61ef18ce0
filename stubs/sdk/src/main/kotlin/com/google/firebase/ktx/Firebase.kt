// Stand-in for firebase-common-ktx's com.google.firebase.ktx.Firebase (not served by any registry):
// the receiver of the ktx accessors such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
