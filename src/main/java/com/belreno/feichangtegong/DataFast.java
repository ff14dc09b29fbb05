package com.belreno.feichangtegong;

/**
 * Kept by the canvas as a field type. It has no members.
 */
public class DataFast {
}
