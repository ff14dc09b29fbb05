/*
 * Stores the GameEngine passed to its constructor for later use.
 */
package com.belreno.feichangtegong;

public class GameMenuItem 
{
	//菜单事件总属性
	GameEngine engine;
	public GameMenuItem(GameEngine me)
	{
		this.engine=me;
	}
}
