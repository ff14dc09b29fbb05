/*
 * Hosts the game on a SurfaceView. The constructor stores the context and builds MyGameCanvas,
 * which sets MyGameCanvas.me. surfaceCreated starts a thread that runs one canvas frame, paints
 * GameDraw's queue scaled to the screen, then sleeps out the rest of FRAME_MS. The loop stops when
 * surfaceDestroyed clears running and joins the thread. Touches reach the canvas under the same
 * lock on MyGameCanvas.me as the frame, so a tap never lands in the middle of a frame.
 */
package com.belreno.feichangtegong;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.belreno.kbz.GameDraw;

/**
 * The game's view: builds the canvas, runs the frame loop while the surface lives and hands
 * touches on. TouchX and TouchY hold the last touch in 800 x 480 game coordinates.
 */
public class MyGameView extends SurfaceView implements SurfaceHolder.Callback, Runnable
{
	public static Context context;
	public static int TouchX;
	public static int TouchY;
	/** Milliseconds per frame: 33 frames a second, as GameEngine counts time. */
	static final int FRAME_MS = 30;

	private Thread thread;
	/**
	 * Written by the surface callbacks and read by the loop thread; volatile makes the stop
	 * visible to the loop.
	 */
	private volatile boolean running;

	public MyGameView(Context context)
	{
		super(context);
		MyGameView.context = context;
		getHolder().addCallback(this);
		setFocusable(true);
		new MyGameCanvas(this);
	}

	public void surfaceCreated(SurfaceHolder holder)
	{
		running = true;
		thread = new Thread(this);
		thread.start();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		running = false;
		// The join is skipped when called on the loop thread itself, which would otherwise wait on
		// itself.
		if (thread != null && thread != Thread.currentThread())
		{
			try
			{
				thread.join();
			}
			catch (InterruptedException e)
			{
				// Restores the interrupt flag so that the caller still sees it.
				Thread.currentThread().interrupt();
			}
		}
	}

	public void run()
	{
		while (running)
		{
			long start = System.currentTimeMillis();
			synchronized (MyGameCanvas.me)
			{
				MyGameCanvas.me.runFrame();
			}
			// No surface to draw on: the frame still ran, only its picture is skipped.
			Canvas c = getHolder().lockCanvas();
			if (c != null)
			{
				c.scale(MyGameCanvas.zoomingX, MyGameCanvas.zoomingY);
				GameDraw.paint(c);
				getHolder().unlockCanvasAndPost(c);
			}
			// Sleeps only what is left of the frame: 12 ms of work leaves 18 ms of sleep, and a
			// frame over 30 ms gets no sleep.
			long left = FRAME_MS - (System.currentTimeMillis() - start);
			if (left > 0)
			{
				try
				{
					Thread.sleep(left);
				}
				catch (InterruptedException e)
				{
					// An interrupt ends the loop.
					return;
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Stored before pointerPressed, because the play screens read TouchX and TouchY during
		// that call.
		TouchX = (int) (x / MyGameCanvas.zoomingX);
		TouchY = (int) (y / MyGameCanvas.zoomingY);
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			synchronized (MyGameCanvas.me)
			{
				MyGameCanvas.me.pointerPressed(x, y);
			}
		}
		// Every event is consumed, so the view keeps receiving the rest of each gesture.
		return true;
	}
}
