/*
 * An empty program entry point; main does nothing.
 */
package com.belreno.feichangtegong;

public class Snippet {
	public static void main(String[] args) {
	}
}
