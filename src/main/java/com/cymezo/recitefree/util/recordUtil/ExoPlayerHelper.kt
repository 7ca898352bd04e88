/*
 * Plays audio through one shared ExoPlayer held in a singleton, loaded from a raw resource, a
 * single URL or a list of URLs. Every loading method first calls stop to release any previous
 * player, then builds a new one, sets its media and prepares it. Depending on the method and its
 * flags, it then starts playback. It also registers a listener that passes each playback state
 * change on to the caller's callback. pause, the argument-less start, setSpeed and
 * addStateListener act on whatever player is current and do nothing when the field is null.
 */
package com.cymezo.recitefree.util.recordUtil

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import java.util.ArrayList

object ExoPlayerHelper {


    /**
     * Receives the playback state integer that ExoPlayer reports to onPlaybackStateChanged.
     */
    fun interface ExoPlayCallBack{
        fun onPlayCallBack(state :Int)
    }
    /**
     * Null before the first load and after stop; each load replaces it with a newly built player.
     */
    var mExoPlayer: SimpleExoPlayer? = null

    private fun getUriById(context: Context, rawId: Int): Uri {
        val uriStr = "android.resource://" + context.packageName + "/" + rawId
        return Uri.parse(uriStr)
    }

    /**
     * Plays a raw resource at once, opening the resource first only to learn the URI that the
     * progressive source will load through the factory.
     */
    fun start(context: Context, rawId: Int, callback: ExoPlayCallBack? =null) {
        stop()
        mExoPlayer = SimpleExoPlayer.Builder(context).build()
        val rawResourceURI = RawResourceDataSource.buildRawResourceUri(rawId)
        val dataSpec = DataSpec(rawResourceURI)
        val rawResourceDataSource = RawResourceDataSource(context)
        // Opening resolves the resource, which makes uri non-null below; without it the !! would
        // throw.
        rawResourceDataSource.open(dataSpec)
        // The factory hands back this same instance on every request instead of creating a new
        // one.
        val factory = DataSource.Factory { rawResourceDataSource }
        val uri = rawResourceDataSource.uri!!
        // Closed once its uri is read; the player opens it again itself.
        rawResourceDataSource.close()
        val mediaSource = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri))
        mExoPlayer?.setMediaSource(mediaSource)
        mExoPlayer?.prepare()
        mExoPlayer?.play()
        // The listener is attached after play, so the callback only receives state changes
        // delivered after this registration.
        mExoPlayer?.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                callback?.onPlayCallBack(state)
            }
        })


    }
    /**
     * Follows the same loading path as the raw-resource start but never calls play, leaving the
     * player prepared until start() is called.
     */
    fun prepare(context: Context, rawId: Int, callback: ExoPlayCallBack? =null) {
        stop()
        mExoPlayer = SimpleExoPlayer.Builder(context).build()
        val rawResourceURI = RawResourceDataSource.buildRawResourceUri(rawId)
        val dataSpec = DataSpec(rawResourceURI)
        val rawResourceDataSource = RawResourceDataSource(context)
        rawResourceDataSource.open(dataSpec)
        val factory = DataSource.Factory { rawResourceDataSource }
        val uri = rawResourceDataSource.uri!!
        // Closed once its uri is read; the player opens it again itself.
        rawResourceDataSource.close()
        val mediaSource = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri))
        mExoPlayer?.setMediaSource(mediaSource)
        mExoPlayer?.prepare()
        mExoPlayer?.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                callback?.onPlayCallBack(state)
            }
        })


    }


    /**
     * With isneedPlay false the player is prepared but paused. PlaybackParameters(speed) keeps
     * pitch at 1, so 1.5f plays half again as fast without changing pitch.
     */
    fun start(
        context: Context,
        url: String,
        callback: ExoPlayCallBack? =null
    ,isneedPlay :Boolean =true
    ,speed :Float =1f) {
        stop()
        mExoPlayer = SimpleExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(url)
        mExoPlayer?.setMediaItem(mediaItem)
        mExoPlayer?.prepare()
        val playbackParameters = PlaybackParameters(speed)
        mExoPlayer?.playbackParameters = playbackParameters
        if (isneedPlay){
            mExoPlayer?.play()
        }
        mExoPlayer?.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                callback?.onPlayCallBack(state)
            }
        })



    }
    /**
     * Prepares a single URL without playing it and leaves the speed at the player's default.
     */
    fun prepare(
        context: Context,
        url: String,
        callback: ExoPlayCallBack? =null
    ) {
        stop()
        mExoPlayer = SimpleExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(url)
        mExoPlayer?.setMediaItem(mediaItem)
        mExoPlayer?.prepare()
        mExoPlayer?.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                callback?.onPlayCallBack(state)
            }
        })


    }
    /**
     * Builds a playlist in the order of urls. An empty list still produces a prepared player, just
     * with no items.
     */
    fun start(
            context: Context,
            urls: List<String>,
            callback: ExoPlayCallBack? =null
    ,isneedPlay :Boolean =true
    ,speed :Float =1f) {
        stop()
        mExoPlayer = SimpleExoPlayer.Builder(context).build()
        val itemList =ArrayList<MediaItem>()
        urls.forEach(){
            val mediaItem = MediaItem.fromUri(it)
            itemList.add(mediaItem)
        }
        mExoPlayer?.setMediaItems(itemList)
        val playbackParameters = PlaybackParameters(speed)
        mExoPlayer?.playbackParameters = playbackParameters
        mExoPlayer?.prepare()
        if (isneedPlay){
           mExoPlayer?.play()
        }

        mExoPlayer?.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                callback?.onPlayCallBack(state)
            }
        })


    }
    /**
     * Changes only the current player. Because each later load builds a fresh player at the speed
     * passed to it, this rate does not carry over.
     */
    fun setSpeed(speed : Float =1f) {
        val playbackParameters = PlaybackParameters(speed)
        mExoPlayer?.playbackParameters = playbackParameters
    }
    /**
     * Stops and releases the player, then clears the field; calling it when no player exists does
     * nothing.
     */
    fun stop() {
        mExoPlayer?.stop()
        mExoPlayer?.release()
        mExoPlayer = null

    }
    fun pause() {
        mExoPlayer?.pause()

    }
    /**
     * Resumes the current player after pause, or starts one loaded by prepare.
     */
    fun start() {
        mExoPlayer?.play()

    }
    /**
     * Adds a listener to the current player only; it is discarded with that player on the next
     * load or stop and must be added again afterwards.
     */
    fun addStateListener(callback: ExoPlayCallBack? =null) {
        mExoPlayer?.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                callback?.onPlayCallBack(state)
            }
        })


    }
}
