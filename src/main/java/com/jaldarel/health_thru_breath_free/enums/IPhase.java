/*
 * Exposes a phase's figure frame ids; EPhase declares the same getter but does not implement this
 * interface.
 */
package com.jaldarel.health_thru_breath_free.enums;

public interface IPhase {
	
	public abstract int[] getJoeIds();
}
