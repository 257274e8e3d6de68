/*
 * Runs as a started service that watches the clipboard and opens the Core activity, passing each
 * newly copied Facebook link as the postID extra. Each start swaps in a fresh listener through
 * removeListener, and onDestroy unregisters the current one.
 */
package ng.canon.downloaderforfacebook.Radio

import android.app.Service
import android.content.Intent
import android.os.IBinder
import ng.canon.downloaderforfacebook.Intel.Core

class Channels : Service() {
    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }
    /**
     * Holds links already sent to Core, so copying the same link again opens nothing; the list
     * only grows while the service lives.
     */
    val clipBox = ArrayList<String>()
    var removeListener = {}
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Open the downloader dialog whenever a Facebook link is copied
        removeListener()
        clipboard.addPrimaryClipChangedListener(object : android.content.ClipboardManager.OnPrimaryClipChangedListener {
            override fun onPrimaryClipChanged() {
                val item = clipboard.primaryClip!!.getItemAt(0).text.toString()
                if(item.contains("https://www.facebook.com/")){
                if(!clipBox.contains(item)){
                    val dialogIntent = Intent(this@Channels, Core::class.java)
                    dialogIntent.putExtra("postID",item)
                    // Starting an activity from a service context requires a new task.
                    dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    clipBox.add(item)
                    startActivity(dialogIntent)
                }
                }

            }
        }.also { removeListener = { clipboard.removePrimaryClipChangedListener(it) } })
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        removeListener()
        super.onDestroy()
    }
}
