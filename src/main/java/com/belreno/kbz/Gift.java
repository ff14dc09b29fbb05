package com.belreno.kbz;

/**
 * Gift holder kept by the canvas as a field type. It has no members.
 */
public class Gift {
}
