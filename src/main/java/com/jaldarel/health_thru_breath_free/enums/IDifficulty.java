/*
 * Contract for difficulty levels: each names a default breathing pattern and the radio group and
 * button ids that select it, with EDifficulty.BEGINNER as the default.
 */
package com.jaldarel.health_thru_breath_free.enums;

public interface IDifficulty {
	
	public static final String NAME = "Difficulty";
	public static final IDifficulty[] VALUES = EDifficulty.values();
	public static final IDifficulty DEFAULT = EDifficulty.BEGINNER;
	
	
	public abstract IPattern getDefaultPattern();
	
	
	public abstract int getRadioGroupId();
	
	public abstract int getRadioButtonId();
}
