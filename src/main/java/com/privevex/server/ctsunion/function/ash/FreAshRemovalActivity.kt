/*
 * Runs a dust-clearing playback screen with two tabs. The selected tab picks which raw sound
 * plays, and the clicked button picks earpiece or loudspeaker routing. A clean click runs
 * setSpeakerMode, then startPlayback, which starts the sound, a looping vibration and a per-second
 * progress loop, and then disables both clean buttons. stopPlayback, onStop and onDestroy undo
 * that work. The running flag, player, vibrator and tabIndex are shared by all of these methods,
 * and onDestroy writes back the stream volumes captured in initView.
 */
package com.privevex.server.ctsunion.function.ash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View
import app.tracker.TrackerFacade
import app.base.DefaultViewModel
import app.ui.binding2.SettingsBindingBase
import app.common.ClickThrottle
import app.ash.listener.AshCompletionListener
import app.ash.listener.AshRemovalRunnable
import app.ash.listener.WeakHandler
import app.device.signal.ClickState
import com.privevex.server.ctsunion.R
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity

class FreAshRemovalActivity : FreBaseTaskRunActivity<DefaultViewModel, SettingsBindingBase>(), View.OnClickListener {

  /**
   * The selected tab is DEFAULT_TAB (0) or 1; startPlayback picks the sound from it, and onStop
   * redraws that tab via switchTab.
   */
  @JvmField
  var tabIndex = DEFAULT_TAB
  /**
   * True from startPlayback until stopPlayback; it blocks a second start and decides whether the
   * speaker clean button starts or stops.
   */
  var running = false
  @JvmField
  var player: MediaPlayer? = null
  @JvmField
  var vibrator: Vibrator? = null
  lateinit var audioManager: AudioManager
  /**
   * Read in initView before any maximizing so onDestroy can write the user's levels back.
   */
  var originalMusicVolume = 0
  var originalCallVolume = 0
  /**
   * Holds the last routing passed to setSpeakerMode; true means the voice-call stream through the
   * earpiece.
   */
  @JvmField
  var earpieceMode = false
  /**
   * Handed to the base class through createRunnableInfo.
   */
  val taskRunnable: Runnable = AshRemovalRunnable(this)

  /**
   * Each message with what 0 copies the player position into the progress bar and posts the next
   * message 1 s later, so the loop runs until removeCallbacksAndMessages(null) in stopPlayback or
   * onDestroy. The repost sits inside the null check, so a collected activity ends the loop.
   */
  val progressHandler: Handler = object : WeakHandler<FreAshRemovalActivity>(this, Looper.getMainLooper()) {
      override fun handleMessage(message: Message) {
          super.handleMessage(message)

          val activity = reference.get()
          if (activity != null && message.what == 0) {
              val player = activity.player
              if (player != null) {
                  activity.binding.progressBar.progress = player.currentPosition
              }
              activity.progressHandler.sendEmptyMessageDelayed(0, 1_000L)
          }
      }
  }

  /**
   * Gives the base class taskRunnable, 0L and the tag clear_dust.
   */
  override fun createRunnableInfo(context: Context): RunnableInfo {
      return RunnableInfo(
          taskRunnable,
          0L,
          "clear_dust"
      )
  }

  override fun getViewModelClass(): Class<DefaultViewModel> =
      DefaultViewModel::class.java

  override fun getLayoutId(): Int = R.layout.fre_activity_ash_removal

  /**
   * The volume reads must come before any setSpeakerMode call, so the saved values hold the user's
   * levels rather than the maximums it sets.
   */
  override fun initView() {

      TrackerFacade.track("event_clear_dust_page_show")
      binding.speakerTab.setOnClickListener(this)
      binding.drainageTab.setOnClickListener(this)
      binding.earpieceCleanButton.setOnClickListener(this)
      binding.speakerCleanButton.setOnClickListener(this)
      switchTab(DEFAULT_TAB)
      vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
      audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
      originalMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
      originalCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
  }

  /**
   * Both clean buttons go off together while playing and are turned back on in onStop and in the
   * stop branch of onClick.
   */
  fun setButtonsEnabled(enabled: Boolean) {
      binding.earpieceCleanButton.setEnabled(enabled)
      binding.speakerCleanButton.setEnabled(enabled)
  }

  /**
   * Draws the given tab as selected: its label gets the first color, the other tab's label gets
   * the second, and its panel and wave are shown. An index other than 0 or 1 only updates
   * tabIndex. Both branches also restore the tab labels and visibility that startPlayback changes,
   * and every call fires a tab-click tracking event, including calls from onStop.
   */
  fun switchTab(index: Int) {
      tabIndex = index
      if (index == DEFAULT_TAB) {
          TrackerFacade.track("event_clear_dust_speaker_tab_click")
          binding.speakerTabText.setTextColor(Color.parseColor("#FF0085FC"))
          binding.speakerPanel.visibility = View.VISIBLE
          binding.drainageTabText.setTextColor(Color.parseColor("#99000000"))
          binding.drainagePanel.visibility = View.GONE
          binding.speakerWave.visibility = View.INVISIBLE
          binding.drainageWave.visibility = View.INVISIBLE
          binding.earpieceWave.visibility = View.VISIBLE
          binding.speakerTab.visibility = View.VISIBLE
          binding.drainageTab.visibility = View.VISIBLE
          binding.speakerTab.setText(R.string.device_speaker)
          binding.drainageTab.setText(R.string.device_drainage)
      } else if (index == 1) {
          TrackerFacade.track("event_clear_dust_drainage_tab_click")
          binding.drainageTabText.setTextColor(Color.parseColor("#FF0085FC"))
          binding.drainagePanel.visibility = View.VISIBLE
          binding.speakerTabText.setTextColor(Color.parseColor("#99000000"))
          binding.speakerPanel.visibility = View.GONE
          binding.speakerWave.visibility = View.INVISIBLE
          binding.drainageWave.visibility = View.VISIBLE
          binding.earpieceWave.visibility = View.INVISIBLE
          binding.speakerTab.visibility = View.VISIBLE
          binding.drainageTab.visibility = View.VISIBLE
          binding.speakerTab.setText(R.string.device_speaker)
          binding.drainageTab.setText(R.string.device_drainage)
          binding.drainageTab.setTextColor(Color.WHITE)
      }
  }

  /**
   * Loudspeaker mode maximizes the music stream, turns speakerphone on and uses MODE_NORMAL.
   * Earpiece mode maximizes the voice-call stream, turns speakerphone off and uses
   * MODE_IN_COMMUNICATION. Flag 0 changes the volume without showing the system volume UI.
   */
  fun setSpeakerMode(useEarpiece: Boolean) {
      earpieceMode = useEarpiece
      if (!useEarpiece) {
          audioManager.setStreamVolume(
              AudioManager.STREAM_MUSIC,
              audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
              0
          )
          audioManager.isSpeakerphoneOn = true
          audioManager.mode = AudioManager.MODE_NORMAL
      } else {
          audioManager.setStreamVolume(
              AudioManager.STREAM_VOICE_CALL,
              audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
              0
          )
          audioManager.isSpeakerphoneOn = false
          audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
      }
  }

  /**
   * Does nothing while running. Tab 0 plays default_music_type_2 and any other tab plays
   * default_music. The bar's max is the duration in ms, and the handler fills in currentPosition
   * each second; a 30000 ms sound shows about 5000 after five ticks.
   */
  fun startPlayback() {
      if (!running) {
          // The speaker tab stays hidden and the drainage tab relabeled until switchTab redraws
          // them.
          binding.speakerTab.visibility = View.INVISIBLE
          binding.drainageTab.text = "停止"
          binding.drainageTab.setTextColor(Color.WHITE)
          running = true
          val resId = if (tabIndex == DEFAULT_TAB) R.raw.default_music_type_2 else R.raw.default_music
          player = MediaPlayer.create(this, resId)
          player!!.setVolume(1.0f, 1.0f)
          player!!.start()
          binding.progressBar.max = player!!.duration
          // Completion handling goes to AshCompletionListener, which is given this activity.
          player!!.setOnCompletionListener(AshCompletionListener(this))
          // Waits 1000 ms, vibrates 2000, waits 3000, vibrates 4000; repeat index 0 loops from the
          // start until cancel in stopPlayback or onDestroy.
          vibrator!!.vibrate(longArrayOf(1000L, 2000L, 3000L, 4000L), 0)
          // DEFAULT_TAB is 0 here, the what value handleMessage checks.
          progressHandler.sendEmptyMessageDelayed(DEFAULT_TAB, 1_000L)
      }
  }

  /**
   * Tears down playback but leaves buttons and tabs to the caller. It also works when idle, since
   * player and vibrator are null-checked.
   */
  fun stopPlayback() {
      binding.earpieceWave.stopWave()
      binding.speakerWave.stopWave()
      binding.drainageWave.stopWave()
      binding.statusView.visibility = View.INVISIBLE
      running = false
      // Clears the pending tick before the player is released and nulled.
      progressHandler.removeCallbacksAndMessages(null)
      player?.let {
          it.stop()
          it.release()
      }
      vibrator?.cancel()
      player = null
      // Resets the progress bar to 0.
      binding.progressBar.progress = DEFAULT_TAB
  }

  /**
   * The shared last-click time is overwritten before the check, so dropped clicks also push the
   * window forward. With clicks at 1000, 1050 and 1120 ms, the second (50 ms) and third (70 ms)
   * are both dropped.
   */
  override fun onClick(view: View?) {
      val now = System.currentTimeMillis()
      val last = ClickState.lastClickTime
      ClickState.lastClickTime = now
      if (now - last < 100) {
          return
      }

      when (view!!.id) {
          R.id.speaker_tab -> switchTab(DEFAULT_TAB)
          R.id.drainage_tab -> switchTab(1)
          R.id.earpiece_clean_button -> {
              // Lazily creates the shared ClickThrottle; any click it reports as rapid is ignored.
              if (ClickThrottle.instance == null) {
                  ClickThrottle.instance = ClickThrottle()
              }
              val throttle = ClickThrottle.instance!!
              if (throttle.isRapidClick(view)) {
                  return
              }
              // This branch only starts playback; it has no stop path.
              if (!running) {
                  TrackerFacade.trackWithProperty("event_clear_dust_clean_click", "type", "earpiece")
                  // The earpiece button always routes through setSpeakerMode(true) before
                  // playback starts.
                  setSpeakerMode(true)
                  startPlayback()
                  binding.statusView.visibility = View.VISIBLE
                  binding.progressBar.visibility = View.VISIBLE
                  setButtonsEnabled(false)
                  binding.earpieceWave.startWave()
              }
          }
          R.id.speaker_clean_button -> {
              if (ClickThrottle.instance == null) {
                  ClickThrottle.instance = ClickThrottle()
              }
              val throttle = ClickThrottle.instance!!
              if (throttle.isRapidClick(view)) {
                  return
              }
              // Toggles: starts when idle, otherwise stops and returns the screen to its idle
              // state.
              if (!running) {
                  startPlayback()
                  // Tab 0 swaps the visible wave from earpiece to speaker; any other tab starts
                  // the drainage wave.
                  if (tabIndex == DEFAULT_TAB) {
                      TrackerFacade.trackWithProperty("event_clear_dust_clean_click", "type", "speaker")
                      setSpeakerMode(false)
                      binding.speakerWave.visibility = View.VISIBLE
                      binding.earpieceWave.visibility = View.INVISIBLE
                      binding.speakerWave.startWave()
                  } else {
                      TrackerFacade.trackWithProperty("event_clear_dust_clean_click", "type", "drainage")
                      setSpeakerMode(false)
                      binding.drainageWave.startWave()
                  }
                  binding.statusView.visibility = View.VISIBLE
                  binding.progressBar.visibility = View.VISIBLE
                  setButtonsEnabled(false)
              } else {
                  stopPlayback()
                  TrackerFacade.track("event_clear_dust_clean_click")
                  binding.statusView.visibility = View.INVISIBLE
                  binding.progressBar.visibility = View.INVISIBLE
                  setButtonsEnabled(true)
                  // Redraws the current tab, restoring the labels startPlayback changed.
                  switchTab(tabIndex)
              }
          }
      }
  }

  /**
   * Restores the volumes captured in initView and returns audio routing to normal mode with
   * speakerphone off. The try also covers an audioManager that was never
   * initialized, and setStreamVolume throwing SecurityException when the change would toggle Do
   * Not Disturb.
   */
  override fun onDestroy() {
      super.onDestroy()
      TrackerFacade.track("event_clear_dust_page_close")
      progressHandler.removeCallbacksAndMessages(null)
      try {
          audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalMusicVolume, 0)
          audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, originalCallVolume, 0)
          audioManager.mode = AudioManager.MODE_NORMAL
          audioManager.isSpeakerphoneOn = false
      } catch (exception: Exception) {
          exception.printStackTrace()
      }
      // Repeats the release in stopPlayback; the null checks make a second release after onStop do
      // nothing.
      player?.let {
          it.stop()
          it.release()
      }
      vibrator?.cancel()
      player = null
  }

  /**
   * Leaving the screen stops playback and resets it to idle: status and progress hidden, buttons
   * enabled and the current tab redrawn.
   */
  override fun onStop() {
      super.onStop()
      stopPlayback()
      binding.statusView.visibility = View.INVISIBLE
      binding.progressBar.visibility = View.INVISIBLE
      setButtonsEnabled(true)
      switchTab(tabIndex)
  }

  companion object {
      const val DEFAULT_TAB = 0

      /** The same constant under the name the ash listeners read. */
      const val REQUEST_CODE = DEFAULT_TAB

      /**
       * Adds FLAG_ACTIVITY_NEW_TASK when context is not an Activity, which Android requires to
       * start an activity from such a context.
       */
      @JvmStatic
      fun start(context: Context, source: String) {
          TrackerFacade.trackWithProperty("event_clear_dust_click", "location", source)
          val intent = Intent(context, FreAshRemovalActivity::class.java)
          if (context !is Activity) {
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          }
          context.startActivity(intent)
      }
  }
}
