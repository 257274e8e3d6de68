/*
 * Checks through Robolectric that a started Channels service reacts to clipboard changes by
 * starting exactly one activity per distinct link, carrying the link as "postID".
 */
package ng.canon.downloaderforfacebook.Radio

import android.content.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    @Test
    fun opensDialogOncePerNewLink() {
        // An earlier instance is started twice and destroyed first, so any leftover clipboard
        // reaction would show up as extra started activities.
        Robolectric.buildService(Channels::class.java).create().startCommand(0, 0).startCommand(0, 0).destroy()
        val channels = Robolectric.buildService(Channels::class.java).create().startCommand(0, 0).get()
        val clipboard = channels.getSystemService(ClipboardManager::class.java)!!
        val link = "https://www.facebook.com/1"
        // Plain text should start nothing, and repeating the same link should start nothing
        // further.
        for (text in listOf("text", link, link)) clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        val host = Shadows.shadowOf(channels.application)
        assertEquals(link, host.nextStartedActivity.getStringExtra("postID"))
        assertEquals(null, host.nextStartedActivity)
    }
}
