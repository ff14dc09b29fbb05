/*
 * Plays the game's sound. The constructor loads every EFFECT file into an 8-stream SoundPool up
 * front, and an effect is played by its index in EFFECT, using the pool id its load returned.
 * Music is one looping MediaPlayer at a time, and playmusic always releases the previous player
 * before starting another. Both paths check MyGameCanvas.b_sound on each call, so switching sound
 * off stops new sounds. Music already playing keeps going until stopAllMusic, which the menu
 * toggle calls.
 */
package com.belreno.feichangtegong;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import kbz.feichangtegong.R;

/**
 * Sound effects through a SoundPool, one per R.raw file, and the looping music through a
 * MediaPlayer. Nothing plays while MyGameCanvas.b_sound is off.
 */
public class SoundPlayerUtil
{
	/** Effect n is the raw file at index n. */
	static final int[] EFFECT = { R.raw.key, R.raw.ready, R.raw.go, R.raw.new1, R.raw.sk0_0_0,
			R.raw.sk1_0_0, R.raw.sk2_0_0, R.raw.sk3_0_0, R.raw.sk4_0_0, R.raw.sk5_0_0,
			R.raw.sk6_0_0, R.raw.sk7_0_0, R.raw.sk8_0_0, R.raw.chj01, R.raw.sk1_1_0,
			R.raw.sk2_1_0, R.raw.chj02, R.raw.sk4_1_0, R.raw.sk5_1_0, R.raw.sk6_1_0,
			R.raw.chj03, R.raw.chj04, R.raw.hit1, R.raw.hit2, R.raw.hit3, R.raw.hit4,
			R.raw.bingzhu, R.raw.jiedong, R.raw.daokan1, R.raw.daokan2, R.raw.wallbieda03,
			R.raw.dileizha, R.raw.wallbieda01, R.raw.wallbieda02, R.raw.jskaiqiang1,
			R.raw.jskaiqiang2, R.raw.zha, R.raw.win, R.raw.lose, R.raw.dun, R.raw.shao,
			R.raw.bj, R.raw.jsbaozha1, R.raw.huoshao, R.raw.jifei, R.raw.hj10, R.raw.bqg10,
			R.raw.hy10, R.raw.bd10, R.raw.firstjs, R.raw.zw10, R.raw.g10, R.raw.sj10,
			R.raw.dl10 };
	/** Music 0 plays in the menus, 1 in a level. */
	static final int[] MUSIC = { R.raw.bj, R.raw.firstjs };

	private final Context context;
	private final SoundPool pool;
	/**
	 * ids[i] is the pool id returned when EFFECT[i] was loaded.
	 */
	private final int[] ids = new int[EFFECT.length];
	private MediaPlayer player;

	public SoundPlayerUtil(Context context)
	{
		this.context = context;
		pool = new SoundPool.Builder().setMaxStreams(8)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
				.build();
		for (int i = 0; i < EFFECT.length; i++)
			ids[i] = pool.load(context, EFFECT[i], 1);
	}

	public void play_soundPool(int n)
	{
		play_soundPool_loop(n, 0);
	}

	/** Plays effect n, then repeats it times more. */
	public void play_soundPool_loop(int n, int times)
	{
		if (MyGameCanvas.b_sound)
			pool.play(ids[n], 1f, 1f, 1, times, 1f);
	}

	public void playmusic(int n)
	{
		// Stops first, so music ends even when sound is off.
		stopAllMusic();
		if (!MyGameCanvas.b_sound)
			return;
		player = MediaPlayer.create(context, MUSIC[n]);
		// MediaPlayer.create returns null when it fails, which leaves no music playing.
		if (player != null)
		{
			player.setLooping(true);
			player.start();
		}
	}

	public void stopAllMusic()
	{
		if (player != null)
		{
			player.release();
			// Cleared, so a second stop does nothing.
			player = null;
		}
	}
}
