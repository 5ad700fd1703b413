/*
 * Wraps one Android MediaPlayer for background or effect sounds. It builds a new player only when
 * a different resource code is requested, and it reapplies the stored volume and loop settings to
 * each new instance. A playlist of resource codes can be set and started, and the completion
 * listener then loads and starts the next entry, so setPlayList must come before startByPlayList.
 * closePlayer releases the player and clears resCode, so the next initPlayer call builds a fresh
 * one.
 */
package com.fenvinix.title.sound_util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * 音樂播放時用的播放器，想要使用音樂時(背景與效果音樂用)，都可透過此物件做宣告
 */
public class MusicPlayer {

    /**	播放器物件 */
    private MediaPlayer player = null;	// 實體
    /** 傳入音樂代碼，如果再度的代碼與之前相同，就不會再重做新音樂的加載  */
    private int resCode = 0; 			// 去比對是否需要再次建立音樂物件
    /**	設定或記錄音樂音量 0~1 */
    private float volume = 1;
    /**	是否重複(循環)	*/
    private boolean repeat = false;
    /** 當生成一個Player不穩定時，重新嘗試加載的次數 */
    private byte errorRetry = 0;
    /** 生物件 */
    private Context ctx;
    /** 設定播放列表 */
    private int[] playList;
    /** 列表內容索引 */
    private short playListIndex = 0;
    /** 播放結束的事件 */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        // The MediaPlayer calls this when a track ends; while looping is on, Android does not
        // report completion, so the playlist does not advance.
        public void onCompletion(MediaPlayer mp) {
            mediaPlayerHasCompleted();
        }
    };

    /**
     * 創建一個播放器物件
     * @param ctx : 指定生物件
     */
    public MusicPlayer(Context ctx){
        this.ctx = ctx;
    }


    /**
     * 創建一個播放器成為要播放的音樂物件，
     * @param ctx : 指定生物件
     * @param res_code : 指定音樂代碼
     */
    public MusicPlayer(Context ctx, int res_code){
        this.ctx = ctx;							// 生物件
        // Loads the first track right away, so getPlayer returns a prepared player.
        initPlayer(res_code);					// 做好首次音樂物件
    }

    /**
     * 初始化音樂播放器，如果再度的代碼與之前相同，就不會再重做新音樂的加載，因為之前的音已經是新的了
     * @param res_code : 音樂代碼
     */
    public void initPlayer(int res_code ) {
        // Up to three tries: each failure resets resCode to 0, so the next pass sees a different
        // code and rebuilds; the loop ends when an attempt succeeds (errorRetry back to 0) or
        // errorRetry reaches 3.
        while(true){
            try{
                // A code equal to the loaded one keeps the current player, whatever its playback
                // state.
                if(resCode != res_code){							// 請理播放器
                    resCode = res_code;									// 做新層地址設定
                    // The old player is stopped and released, whether it is playing, paused or finished.
                    if(player != null){			// 如果有的話清空
                        player.stop();
                        player.release();
                    }
                    player = MediaPlayer.create (ctx, resCode);			// 產生新物件
                    player.setOnCompletionListener(onCompletionListener);
                    // Settings made earlier through setRepeat and setVolume are reapplied because
                    // each track gets a new MediaPlayer.
                    player.setLooping(repeat); 							// 是否循環
                    player.setVolume(volume,volume);
                    errorRetry = 0;
                }
            }catch( Exception e){
                // 清除代碼，讓下次嘗試時重新加載
                resCode = 0;
                errorRetry++;
                // 重新嘗試加載
                if(errorRetry >=3){
                    Log.d("error", "initPlayer error ");
                    break;
                }
            }
            if(errorRetry <= 0){
                break ;
            }
        }
    }

    /**
     * 設定音量
     * @param v : 要設定的音量 0~1
     */
    public void setVolume(float v){
        volume = v;
        if(player != null){
            player.setVolume(volume, volume);
        }
    }

    /**
     * 增加音量
     * @param addvolume : 要增加的音量 0~1
     */
    public void addVolume(float addvolume){
        // Only the upper bound is clamped: 0.8 plus 0.5 gives 1.3, stored as 1.
        volume +=  addvolume;
        if(volume > 1){
            volume = 1;
        }
        if(player != null){
            player.setVolume(volume, volume);
        }
    }

    /**
     * 減少音量
     * @param av : 要減少的音量 0~1
     */
    public void subtractVolume(float av){
        // Only the lower bound is clamped, so 0.2 minus 0.5 stores 0.
        volume -= av;
        if(volume  < 0){
            volume  = 0;
        }
        if(player != null){
            player.setVolume(volume, volume);
        }
    }

    /**
     * 取的現在音量(音量限0~1
     * @return 現在音量大小
     */
    public float getVolume() {
        return volume;
    }

    /**
     * 設定是否重複(循環)
     * @param r 是否重複(循環)
     */
    public void setRepeat(boolean r){
        repeat = r;
        if(player != null){
            player.setLooping(repeat);
        }
    }

    /**
     * 取的物件播放器
     * @return 物件播放器
     */
    public MediaPlayer getPlayer(){
        return player;
    }

    /**
     * 停止音樂
     */
    public void stopPlayer( ){
        if( player != null){
            player.stop();
        }
    }

    /**
     * 設定音樂播樂列表
     * @param pList  : 指定資源代碼陣列(播放順序)
     */
    public void setPlayList(int[] pList){
        playList = pList;
        // Restarting at 0 also clears the -1 finished mark left by a completed list.
        playListIndex = 0;
    }

    /**
     * 設定播放表的播放索引，偏移值
     * @param pl : 播放表的播放索引，偏移值
     */
    public void setPlayListIndex(int pl){
        // The value is narrowed to short; startByPlayList's range check turns away a negative or
        // too large index.
        playListIndex = (short) pl;
    }

    /**
     * 開始播放列表
     */
    public void startByPlayList(){
        // An index outside the list, including -1 after the list finished, only logs.
        if(playListIndex > -1 && playListIndex < playList.length){
            initPlayer(playList[playListIndex]);				// 設定資源
            player.start();
        }
        else  {
            Log.d("debug", "playListIndex == :" + playListIndex);
        }
    }

    /**
     * 當音樂播放結束後。瞬間執行的動作
     */
    private void mediaPlayerHasCompleted() {
        if(playListIndex > -1){
            if(playList != null){
                // Moves to the next code; past the end, -1 stops further advancing until a new
                // list or index is set.
                playListIndex ++;
                if(playListIndex < playList.length){
                    initPlayer(playList[playListIndex]);
                    player.start();
                }
                else {
                    playListIndex = -1;			// 已經播完
                }
            }
        }
    }

    public void closePlayer () {
        if (player != null)
        {
            player.stop();
            player.release();
            player = null;
            // Clearing resCode makes the next initPlayer rebuild even for the same code, since the
            // old player is gone.
            resCode = 0;
        }
    }

    /**
     * 取得播放狀態(是否正在播放)
     * @return true : 是播放中     false : 沒有播放
     */
    public boolean getState(){
        return player.isPlaying();
    }

    /**
     * 取得音樂全部時間
     * @return 全部時間
     */
    public int getAllTime(){
        return player.getDuration();
    }

}
