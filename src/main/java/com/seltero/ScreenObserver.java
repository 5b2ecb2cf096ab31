/*
 * Forwards screen-on, screen-off and user-present broadcasts to one listener.
 * requestScreenStateUpdate stores the listener, registers the receiver and reports the current
 * screen state once; stopScreenStateUpdate unregisters it, so calls must come in that order, on an
 * instance built with a Context.
 */
package com.seltero;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 锁屏、唤醒相关广播受息者封装Handler
 */
public class ScreenObserver
{
	private static String TAG = "ScreenObserver";

	private Context mContext;
	private ScreenBroadcastReceiver mScreenReceiver;

	private ScreenStateListener mScreenStateListener;

	/**
	 * Static, so every instance shares it and each Context constructor overwrites it; it stays
	 * null if the lookup fails.
	 */
	private static Method mReflectScreenState;

	/**
	 * screen状态广播接收者
	 */
	private class ScreenBroadcastReceiver extends BroadcastReceiver {
		/**
		 * The listener is used without a null check; requestScreenStateUpdate assigns it before
		 * registering, so it is set once broadcasts can arrive unless null was passed.
		 */
		@Override public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(action)) {		//开屏
				mScreenStateListener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {		//锁屏
				mScreenStateListener.onScreenOff();
			} else if (Intent.ACTION_USER_PRESENT.equals(action)) {		//解锁
				mScreenStateListener.onUserPresent();
			}
		}

	}

	/**
	 * Leaves the context and receiver null, so requesting or stopping updates on such an instance
	 * throws NullPointerException.
	 */
	public ScreenObserver(){
	}

	public ScreenObserver(Context context){
		mContext = context;
		mScreenReceiver = new ScreenBroadcastReceiver();

		try {
			mReflectScreenState = PowerManager.class.getMethod("isScreenOn");
		} catch (Exception e) {
			Log.d(TAG, "API <7," + e);
		}
	}

	/**
	 * 请求Screen状态更新
	 * @param listener
	 */
	public void requestScreenStateUpdate(ScreenStateListener listener)
	{
		mScreenStateListener = listener;
		// Registering before the first check means a change right after that check still reaches
		// the listener.
		startScreenBroadcastReceiver();
		firstGetScreenState();		//first get the current power state (screen on/off)
	}
	/**
	 * 第一次请求Screen状态
	 */
	private void firstGetScreenState()
	{
		PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		if (isScreenOn(powerManager)) {
			if (mScreenStateListener != null) {
				mScreenStateListener.onScreenOn();
			}
		} else {
			if (mScreenStateListener != null) {
				mScreenStateListener.onScreenOff();
			}
		}
	}
	/**
	 * 停止请求Screen状态更新
	 */
	public void stopScreenStateUpdate()
	{
		// Throws IllegalArgumentException if the receiver is not registered, such as on a second
		// call or before requestScreenStateUpdate.
		mContext.unregisterReceiver(mScreenReceiver);
	}
	/**
	 * 启动screen状态广播接收器
	 */
	private void startScreenBroadcastReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		mContext.registerReceiver(mScreenReceiver, filter);
	}
	/**
	 * 通过反射调用 PowerManager.isScreenOn() 判断屏幕是否点亮
	 * @param powerManager
	 * @return 屏幕点亮返回 True，否则（或调用失败）返回 False
	 */
	private static boolean isScreenOn(PowerManager powerManager)
	{
		boolean screenState = false;
		try {
			// Any failure, including a null method, leaves the default false, so a failed lookup
			// reads as screen off.
			screenState = (Boolean) mReflectScreenState.invoke(powerManager);
		} catch (Exception e) {
		}
		return screenState;
	}
	/**
	 * 判断当前设备是否处于锁屏状态
	 *
	 * @param context
	 * @return 锁屏返回 True，否则返回 False
	 */
	public static final boolean isScreenLocked(Context c) {
		android.app.KeyguardManager mKeyguardManager = (KeyguardManager) c.getSystemService(c.KEYGUARD_SERVICE);
		return  mKeyguardManager.inKeyguardRestrictedInputMode();
	}

	/**
	 * Screen状态监听器
	 */
	public interface ScreenStateListener		// call back for Activity
	{
		public void onScreenOn();
		public void onScreenOff();
		public void onUserPresent();
	}

}
