/*
 * A started service that reads notes aloud and turns play, pause, previous, next and stop requests
 * into calls on the injected view model. Requests arrive two ways: as intents from send and from
 * the notification's buttons, handled in onStartCommand, and as media session callbacks. Stopping
 * sets pause, clears the view model's playing flag and can release the audio focus. It then
 * rewrites the media session state and the notification from pause. The subclass supplies the
 * notification's PendingIntents.
 */
package com.valdelor.book.pkg.ui.tts

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.blankj.utilcode.util.NotificationUtils
import com.valdelor.book.pkg.R
import javax.inject.Inject

/**
 * 朗读服务的基类：音频焦点、媒体会话和通知栏上的播放按钮。
 *
 * The TTS page and the notification's buttons send their actions here with [send]; the subclass
 * speaks the view model's current note.
 */
abstract class BaseReadAloudService : LifecycleService() {

    companion object {
        const val ACTION_PLAY = "com.valdelor.book.pkg.tts.action.PLAY"
        const val ACTION_PAUSE = "com.valdelor.book.pkg.tts.action.PAUSE"
        const val ACTION_PREVIOUS = "com.valdelor.book.pkg.tts.action.PREVIOUS"
        const val ACTION_NEXT = "com.valdelor.book.pkg.tts.action.NEXT"
        const val ACTION_STOP = "com.valdelor.book.pkg.tts.action.STOP"
        private const val CHANNEL_ID = "tts_read_aloud"
        private const val NOTIFICATION_ID = 0x7755

        /** Starts the read-aloud service if needed and hands it [action]. */
        fun send(context: Context, action: String) {
            // The intent names the subclass TTSReadAloudService. The first call creates the
            // service, and every call reaches onStartCommand with the action.
            context.startService(Intent(context, TTSReadAloudService::class.java).setAction(action))
        }
    }

    /**
     * Every action path reads this, so it must be set before any action arrives. Reading it unset
     * throws.
     */
    @Inject
    lateinit var viewModel: TTSNoteViewModel

    /** 暂停中：朗读完一条后不再读下一条 */
    var pause = true

    /** 朗读中换了书简 */
    var pageChanged = false

    /**
     * Null before onCreate and after onDestroy, which is why each use goes through ?.
     */
    private var mediaSession: MediaSession? = null
    /**
     * Built on the first request and kept, because abandonAudioFocusRequest needs the same object.
     * If focus was never requested, abandoning does nothing on O and later.
     */
    private var focusRequest: AudioFocusRequest? = null
    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }

    // Losing the focus to a call or another player pauses the reading; play resumes it.
    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Only full and transient losses pause. Ducking and regaining the focus change
            // nothing, and the focus itself is kept.
            stopSpeaking(false)
        }
    }

    /** The intent that the notification's button for [action] sends back to this service. */
    abstract fun createPendingIntent(action: String): PendingIntent

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSession(this, "TTSReadAloudService").apply {
            setCallback(object : MediaSession.Callback() {
                override fun onPlay() = resumePlayback()
                override fun onPause() = stopSpeaking(false)
                override fun onSkipToNext() = viewModel.playNext()
                override fun onSkipToPrevious() = viewModel.playPrevious()
            })
            // The session must be active before system media controls route to its callback.
            isActive = true
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or an unknown action changes nothing.
        when (intent?.action) {
            ACTION_PLAY -> resumePlayback()
            ACTION_PAUSE -> stopSpeaking(false)
            ACTION_PREVIOUS -> viewModel.playPrevious()
            ACTION_NEXT -> viewModel.playNext()
            ACTION_STOP -> {
                // Passing true gives the focus back before the service stops itself.
                stopSpeaking(true)
                stopSelf()
            }
        }
        // If the process is killed, the system does not recreate the service; the next send starts
        // it again.
        return START_NOT_STICKY
    }

    /** Marks the reading as playing; the subclass then speaks the current note. */
    open fun resumePlayback() {
        viewModel.setPlaying(true)
    }

    /** Stops the reading; [immediate] also gives the audio focus back. */
    open fun stopSpeaking(immediate: Boolean) {
        // Set first, because updateMediaSessionPlaybackStateNow derives the shown state from
        // pause.
        pause = true
        viewModel.setPlaying(false)
        if (immediate) {
            abandonAudioFocus()
        }
        updateMediaSessionPlaybackStateNow()
    }

    /** 请求音频焦点，成功才朗读 */
    fun requestAFocus(): Boolean {
        // O and later use the kept request with speech attributes. Older versions use the
        // deprecated call on STREAM_MUSIC with the same listener.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(focusListener)
                .build()
                .also { focusRequest = it }
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // A delayed or failed result both return false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonAudioFocus() {
        val request = focusRequest
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (request != null) audioManager.abandonAudioFocusRequest(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(focusListener)
        }
    }

    /** Writes the playing or paused state to the media session and the notification. */
    fun updateMediaSessionPlaybackStateNow() {
        // The shown state follows pause, not the view model's playing flag.
        val playing = !pause
        mediaSession?.setPlaybackState(
            PlaybackState.Builder()
                .setActions(
                    PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or
                        PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS
                )
                .setState(
                    if (playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED,
                    PlaybackState.PLAYBACK_POSITION_UNKNOWN,
                    1f
                )
                .build()
        )
        showNotification(playing)
    }

    private fun showNotification(playing: Boolean) {
        // With notifications off this returns without notifying, but the session state is already
        // written.
        if (!NotificationUtils.areNotificationsEnabled()) return
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called on every update. Creating a channel whose id already exists keeps that
            // channel.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "朗读书简", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val note = viewModel.currentNote.value
        // While playing, the middle button sends pause and the notification is ongoing, so it can
        // be swiped away only when paused. Swiping it sends ACTION_STOP.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(if (playing) R.drawable.ic_start else R.drawable.ic_pause)
            .setContentTitle(note?.note?.book?.name?.toString() ?: "朗读书简")
            .setContentText(note?.note?.note?.note)
            .setOngoing(playing)
            .addAction(0, "上一条", createPendingIntent(ACTION_PREVIOUS))
            .addAction(
                if (playing) R.drawable.ic_pause else R.drawable.ic_start,
                if (playing) "暂停" else "播放",
                createPendingIntent(if (playing) ACTION_PAUSE else ACTION_PLAY)
            )
            .addAction(0, "下一条", createPendingIntent(ACTION_NEXT))
            .setDeleteIntent(createPendingIntent(ACTION_STOP))
            .build()
        // The fixed id makes each update replace the same notification.
        manager.notify(NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        // Focus and session are released, and the notification cancelled, before super.onDestroy.
        abandonAudioFocus()
        mediaSession?.release()
        mediaSession = null
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }
}
