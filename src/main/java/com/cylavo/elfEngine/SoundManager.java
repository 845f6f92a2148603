/*
 * Plays short effects through a SoundPool of up to eight streams, and one looping music track
 * through a MediaPlayer, each under its own switch. Effects must be registered with loadSounds
 * before play can find them. The music switch reaches the player through resumeMusic, which
 * setMusicOn and the activity's onResume call. pauseMusic pauses the track whatever the switch is.
 */
package com.cylavo.elfEngine;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sound effects from res/raw through a SoundPool, and one looping music track from the assets
 * through a MediaPlayer. Either can be switched off.
 */
public class SoundManager {

	private final Context context;
	private final SoundPool pool;
	/**
	 * Maps the R.raw id that callers use to the id that SoundPool returned from load.
	 */
	private final Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
	private MediaPlayer music;
	private boolean soundOn = true;
	private boolean musicOn = true;

	public SoundManager(Context context) {
		this.context = context;
		pool = new SoundPool.Builder().setMaxStreams(8)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
	}

	public void loadSounds(int... resIds) {
		for (int resId : resIds)
			soundIds.put(resId, pool.load(context, resId, 1));
	}

	/** Loads the track and starts it looping while music is on. */
	public void loadMusic(String assetPath) {
		try {
			AssetFileDescriptor fd = context.getAssets().openFd(assetPath);
			music = new MediaPlayer();
			music.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
			music.setLooping(true);
			music.prepare();
			if (musicOn)
				music.start();
		} catch (IOException e) {
			e.printStackTrace();
			// After a failed load music stays null, and resumeMusic, pauseMusic and release then
			// skip the player.
			music = null;
		}
	}

	public void play(int resId) {
		Integer soundId = soundIds.get(resId);
		if (soundOn && soundId != null)
			pool.play(soundId, 1f, 1f, 1, 0, 1f);
	}

	public boolean isSoundOn() {
		return soundOn;
	}

	public void setSoundOn(boolean soundOn) {
		this.soundOn = soundOn;
	}

	public boolean isMusicOn() {
		return musicOn;
	}

	/** Pauses or resumes the music at once. */
	public void setMusicOn(boolean musicOn) {
		this.musicOn = musicOn;
		resumeMusic();
	}

	void resumeMusic() {
		if (music == null)
			return;
		// Brings the player in line with the switch: it starts if the switch is on and the track
		// is stopped, pauses if the switch is off and the track is playing, and otherwise stays as
		// it is.
		if (musicOn && !music.isPlaying())
			music.start();
		else if (!musicOn && music.isPlaying())
			music.pause();
	}

	void pauseMusic() {
		if (music != null && music.isPlaying())
			music.pause();
	}

	void release() {
		pool.release();
		if (music != null)
			music.release();
	}
}
