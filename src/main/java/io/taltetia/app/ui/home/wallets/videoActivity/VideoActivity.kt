/*
 * Plays a single video whose address comes from the "videoUrl" intent extra and hides or shows the
 * system bars as the screen rotates. onCreate inflates the layout and takes the player view first,
 * because initPlayer attaches the new player to that view. The player is built with fixed buffer
 * limits from the companion constants. After that, the view is the only thing holding the player,
 * and onDestroy releases it from there. Playback errors appear as a text dialog.
 */
package io.taltetia.app.ui.home.wallets.videoActivity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import app.core.ActivityVideoBinding
import app.core.Allocator
import app.core.BaseCompatActivity
import app.core.LoadControl
import app.core.MediaItem
import app.core.PlaybackException
import app.core.Player
import app.core.PlayerFactory
import app.core.showTextDialog
import com.google.android.exoplayer2.ui.PlayerView

class VideoActivity : BaseCompatActivity() {
    private lateinit var playerView: PlayerView
    private lateinit var binding: ActivityVideoBinding

    /**
     * Read lazily on first use inside initPlayer; it is null when the intent has no extras or no
     * "videoUrl" key.
     */
    private val videoUrl: String? by lazy {
        intent.extras?.getString("videoUrl")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        playerView = binding.videoContent.playerControlView

        initPlayer()
    }

    override fun onDestroy() {
        // Released before super.onDestroy; the safe call skips release when no player was ever
        // attached.
        playerView.player?.release()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any other orientation value, such as undefined, leaves the bars as they are.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showSystemBars()
        }
    }

    // region ------------------------------ Player

    @Suppress("deprecation")
    private fun initPlayer() {
        // LoadControl
        val loadControl = LoadControl.Builder()
            .b(Allocator(true, 16))
            .c(
                minBufferMs,
                maxBufferMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs
            )
            .e(-1)
            .d(true)
            .a()

        // Player
        val player = PlayerFactory.Builder(this)
            .o(loadControl)
            .g()

        // Show player ui/controls
        playerView.setPlayer(player)

        // Player listener
        player.s(object : Player.Listener {
            // The dialog text joins the error's a value and its message, and is shown under the
            // "ErrorDialog" tag.
            override fun S(error: PlaybackException) {
                this@VideoActivity.showTextDialog(
                    "Error: ${error.a}, ${error.message}",
                    "ErrorDialog"
                )
            }
        })

        // prepare + autoplay
        val mediaItem = videoUrl?.let { MediaItem.e(it) }
        // With no URL, no media item is passed, but the calls below still run on the empty player.
        if (mediaItem != null) {
            player.o(mediaItem)
        }
        player.c()
        player.v(true)
    }

    // endregion

    // region ------------------------------ System bars

    @Suppress("deprecation")
    private fun hideSystemBars() {
        // On API 30 and above the window's insets controller is used; if it is null, both calls
        // are skipped and nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
        } else {
            // Assigning rather than or-ing replaces every visibility flag previously set on the
            // decor view.
            window.decorView.systemUiVisibility = hideUiFlags
        }
    }

    @Suppress("deprecation")
    private fun showSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
            window.insetsController?.show(WindowInsets.Type.navigationBars())
        } else {
            // showUiFlags holds only LAYOUT_STABLE, so this assignment clears the hide and
            // fullscreen flags and both bars return.
            window.decorView.systemUiVisibility = showUiFlags
        }
    }

    // endregion

    // region ------------------------------ Companion

    companion object {
        /**
         * These millisecond values go to the builder's c call in this order: 2000 min and 5000
         * max, then 1500 and 2000, which are both no larger than the minimum.
         */
        private const val minBufferMs: Int = 2000
        private const val maxBufferMs: Int = 5000
        private const val bufferForPlaybackMs: Int = 1500
        private const val bufferForPlaybackAfterRebufferMs: Int = 2000

        /**
         * The LAYOUT flags keep content laid out as if the bars were hidden, so the video does not
         * jump when they appear or disappear.
         */
        private var hideUiFlags: Int = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                )

        private var showUiFlags: Int = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
    }

    // endregion
}
