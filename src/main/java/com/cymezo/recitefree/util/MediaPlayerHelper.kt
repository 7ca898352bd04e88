/*
 * Plays audio through one MediaPlayer held in this object, either a raw resource, a URL or a list
 * of file paths played in turn. Each start call first runs stopMedia, which stops and releases the
 * previous player, and then stores the new player and callback. Completion listeners release the
 * finished player and send MediaPlayCallBack a type, a state number and a position. For a list,
 * each completion advances currentListIndex and starts the next path until the list ends.
 */
package com.cymezo.recitefree.util

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

object MediaPlayerHelper {
    /**
     * The only player that stopMedia and getDuration can reach; it is null when nothing has been
     * started and after a completion releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var currentListIndex:Int = 0
    private var playIdList: List<String>? = null
    private var mediaPlayerCallBack: MediaPlayCallBack? = null

    /**
     * create() returns a player that is already prepared, so it can start at once; completion
     * reports state 3 with position 0.
     */
    fun startMedia(context: Context?, audioId: Int, soundPlayCallBack: MediaPlayCallBack? = null) {
        stopMedia()
        mediaPlayer = MediaPlayer.create(context, audioId)
        mediaPlayer?.start()
        mediaPlayerCallBack = soundPlayCallBack
        mediaPlayer?.setOnCompletionListener { onIdPlayCompleted(it) }
    }

    fun startMedia(context: Context?,audioUrl:String, soundPlayCallBack: MediaPlayCallBack? = null) {
        stopMedia()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(audioUrl)
        mediaPlayer?.setOnPreparedListener { onUrlPrepared(it) }
        // Preparation runs in the background and onUrlPrepared starts playback, so this returns
        // before any sound plays.
        mediaPlayer?.prepareAsync()

        mediaPlayerCallBack = soundPlayCallBack
        mediaPlayer?.setOnCompletionListener { onUrlCompleted(it) }
    }

    fun startMediaPlayList(context: Context, playList: List<String>?, soundPlayCallBack: MediaPlayCallBack? = null, startIndex:Int = 0) {
        if (playList.isNullOrEmpty()) return
        // An out-of-range start, such as index 3 in a 3-item list, returns without stopping the
        // current playback.
        if (startIndex>=playList.size) return
        stopMedia()
        mediaPlayerCallBack = soundPlayCallBack
        playIdList=playList
        currentListIndex=startIndex
        // State 0 with position 0 is sent before the first item is prepared.
        mediaPlayerCallBack?.mediaPlayCallBack(MediaPlayCallBack.TYPE_PATH,0,0)
        playFromPath(context,playIdList!![currentListIndex])
    }

    fun play(context: Context, res: Int) {
        // This player is not stored in mediaPlayer, so stopMedia cannot stop it; it releases
        // itself when it finishes.
        MediaPlayer.create(context, res).apply { setOnCompletionListener { it.release() } }.start()
    }

    /**
     * Does nothing when no player is held, so no stop report is sent in that case.
     */
    fun stopMedia() {
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer=null
            // With a list active, the callback gets state 2 and position -1 under TYPE_PATH and is
            // then cleared, so the TYPE_ID report below is sent only for single-source playback.
            if (playIdList!=null){
                if (mediaPlayerCallBack!=null){
                    mediaPlayerCallBack?.mediaPlayCallBack(MediaPlayCallBack.TYPE_PATH,2,-1)
                    mediaPlayerCallBack=null
                }
                playIdList=null
            }
            currentListIndex=0
            mediaPlayerCallBack?.mediaPlayCallBack(MediaPlayCallBack.TYPE_ID,2,-1)
        }
    }

    private fun playFromPath(context: Context,filePath:String ){


        mediaPlayer = MediaPlayer()

        try {
            mediaPlayer?.setDataSource(filePath)
            mediaPlayer?.setOnPreparedListener { onPathPrepared(it) }
            mediaPlayer?.prepareAsync()
        }catch (e:Throwable){
            Log.e("MediaPlayerHelper", e.message.toString())
            // A source that cannot be set is reported as state 3 with the list size, the same
            // signal as reaching the list end; its player is released.
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayerCallBack?.mediaPlayCallBack(MediaPlayCallBack.TYPE_PATH,3,playIdList!!.size)
        }
        // Registered after the try block; when setting the source failed, mediaPlayer is null and
        // this call does nothing.
        mediaPlayer?.setOnCompletionListener { onListItemCompleted(context, it) }

    }

    private fun onIdPlayCompleted(mp: MediaPlayer?) {
        mp?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
        mediaPlayerCallBack?.let {
            it.mediaPlayCallBack(
                MediaPlayCallBack.TYPE_PATH,
                3,
                0
            )
        }
    }

    private fun onUrlCompleted(mp: MediaPlayer?) {
        mp?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
        mediaPlayerCallBack?.let {
            it.mediaPlayCallBack(
                MediaPlayCallBack.TYPE_PATH,
                3,
                0
            )
        }
    }

    private fun onListItemCompleted(context: Context, mp: MediaPlayer?) {
        mp?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null

        playIdList?.let {  list->
            if (++currentListIndex < list.size){
                mediaPlayerCallBack?.mediaPlayCallBack(MediaPlayCallBack.TYPE_PATH,4,currentListIndex)
                playFromPath(context,playIdList!![currentListIndex])
            }else {
                mediaPlayerCallBack?.let {
                    it.mediaPlayCallBack(
                        MediaPlayCallBack.TYPE_PATH,
                        3,
                        playIdList!!.size
                    )
                }
            }
        }
    }

    private fun onUrlPrepared(mp: MediaPlayer?) {
        mediaPlayer?.start()
    }
    private fun onPathPrepared(mp: MediaPlayer?) {
        mediaPlayer?.start()
    }
    /**
     * Milliseconds read from the held player, or null when none is held.
     */
    fun getDuration():Int?{
        mediaPlayer?.let {
            return it.duration
        }
        return null
    }

    /**
     * The states sent by this object are 0, 2, 3 and 4, each with the type and position described
     * above.
     */
    interface MediaPlayCallBack{
        fun mediaPlayCallBack(type:Int,state:Int,position:Int)

        companion object{
            const val TYPE_ID=0
            const val TYPE_PATH=1
            const val STATE_CUT=0
            const val STATE_PAUSE=1
            const val STATE_PLAY=2
            const val STATE_START=3
            const val STATE_STOP=4
        }

    }
}
