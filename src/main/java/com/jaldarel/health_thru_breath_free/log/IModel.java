/*
 * Minutes per pattern-timing key, the theme, and clearing of the log.
 */
package com.jaldarel.health_thru_breath_free.log;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

import java.util.Map;

interface IModel
{
	Map<String, Integer> loadTable();
	ITheme loadTheme();
	void reset();
}
