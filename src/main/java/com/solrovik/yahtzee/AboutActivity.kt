/*
 * Shows the about screen: it fills in the app version, opens a web link from one image, and sends
 * the eight help images and labels through one click handler that shows a titled help dialog for
 * the game mode named by the clicked view's tag.
 */
package com.solrovik.yahtzee

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solrovik.yahtzee.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding : ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The version string resource is formatted with the build's version name as its argument.
        binding.lblAboutVersion.text = getString(R.string.version, BuildConfig.VERSION_NAME)
        binding.imgFacebook.setOnClickListener {
            val fbIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/sampledeveloper"))
            startActivity(fbIntent)
        }
        binding.imgTradHelp.setOnClickListener(this)
        binding.lblTradHelp.setOnClickListener(this)
        binding.imgRRHelp.setOnClickListener(this)
        binding.lblRRHelp.setOnClickListener(this)
        binding.imgSeqHelp.setOnClickListener(this)
        binding.lblSeqHelp.setOnClickListener(this)
        binding.imgPlusHelp.setOnClickListener(this)
        binding.lblPlusHelp.setOnClickListener(this)
    }

    /**
     * Dispatch is by the view's tag text, so a view shows help only if its tag is one of the four
     * strings below; a null view becomes the text null and, like any other tag, does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.tag.toString()){
            "rr" -> {
                showHelpDialog(R.string.how_to_play_rr, R.string.how_to_rr)
            }
            "seq" -> {
                showHelpDialog(R.string.how_to_play_seq, R.string.how_to_sequential)
            }
            "plus" -> {
                showHelpDialog(R.string.how_to_play_plus, R.string.how_to_plus)
            }
            "trad" -> {
                showHelpDialog(R.string.how_to_play_trad, R.string.how_to_traditional)
            }
        }
    }

    /**
     * Title and message are string resource ids, and the close button has no listener, so pressing
     * it only dismisses the dialog.
     */
    private fun showHelpDialog(title: Int, help: Int){
        val dialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(help)
                .setPositiveButton(R.string.close, null)
                .create()
        setRoundedDialog(dialog)
        dialog.show()
    }
}
