package ng.canon.downloaderforfacebook.Intel

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class Core : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("postID") })
    }
}
