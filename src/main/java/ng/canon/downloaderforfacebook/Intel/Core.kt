/*
 * Declares Core, an Activity subclass that adds no members or overrides.
 */
package ng.canon.downloaderforfacebook.Intel

import android.app.Activity

class Core : Activity()
