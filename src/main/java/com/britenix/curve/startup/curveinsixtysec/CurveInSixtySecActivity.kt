/*
 * Plays an intro video with ExoPlayer and closes the screen when playback ends or back is pressed.
 * The player is created and released at lifecycle points that depend on API level: onStart and
 * onStop above M, or onResume and onPause at M and below. While the player runs, the position is
 * kept in an activity field. onPause saves it to the view model and onCreate reads it back, so a
 * recreated activity resumes where it stopped. The system bars are shown while the player is
 * loading and hidden otherwise.
 */
package com.britenix.curve.startup.curveinsixtysec

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.binding.CurveInSixtyBinding
import com.zalvetec.gbit.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurveInSixtySecActivity : AppCompatActivity() {

    private lateinit var binding: CurveInSixtyBinding
    private var player: ExoPlayer? = null
    private var playbackPosition: Long = 0L

    private val viewModel: CurveInSixtySecViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives configuration changes, so this restores the last saved position,
        // which is 0 on first launch.
        playbackPosition = viewModel.session.playbackPosition
        viewModel.trackHowCurveWorksScreen()
        binding = CurveInSixtyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    public override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            startPlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Above M this runs only when no player exists, because onStart normally builds one
        // already and a second instance is avoided.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            startPlayer()
        }
    }

    public override fun onPause() {
        // This is saved before any release, while the player still exists. If there is no player,
        // 0 is stored.
        viewModel.updatePlaybackPosition(currentPlaybackPosition = player?.currentPosition ?: 0L)
        super.onPause()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    private fun startPlayer() {
        player = ExoPlayer.Builder(this).build().apply {
            binding.videoView.setPlayer(this)
            setMediaItem(MediaItem.fromUri(getString(R.string.curve_in_sixty_seconds_video)))
            playWhenReady = true
            // Seeking before prepare makes playback begin at the restored position instead of at
            // 0.
            seekTo(/* mediaItemIndex = */ 0, playbackPosition)
            prepare()
            addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_ENDED -> finish()
                    }
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    // Each loading change also snapshots the current position into the field.
                    setSystemBarsVisible(visible = !isLoading).also { playbackPosition = player?.currentPosition ?: 0L }
                }
            })
        }
    }

    private fun releasePlayer() {
        player?.let { exoplayer ->
            playbackPosition = exoplayer.currentPosition
            exoplayer.release()
        }
        // Clearing the field lets onResume's null check see that a new player is needed.
        player = null
    }

    private fun setSystemBarsVisible(visible: Boolean) {
        if (visible) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, binding.root).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                // Hidden bars reappear briefly when the user swipes from a screen edge.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
