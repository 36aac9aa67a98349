/*
 * Source of the current theme for the instructions screen.
 */
package com.jaldarel.health_thru_breath_free.instructions;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

interface IModel
{
	ITheme loadTheme();
}
