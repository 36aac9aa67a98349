/*
 * Supplies the log screen's data: the theme from OptionsPrefs, and a table built from LogPrefs
 * with one key for each EPattern and ETiming pair and the stored minutes as its value.
 */
package com.jaldarel.health_thru_breath_free.log;

import android.content.Context;

import com.jaldarel.health_thru_breath_free.IOptionsPrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.EPattern;
import com.jaldarel.health_thru_breath_free.enums.ETiming;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.objects.LogPrefs;

import java.util.HashMap;
import java.util.Map;

final class Model implements IModel
{
	private IOptionsPrefs mOptionPrefs;
	private LogPrefs mLogPrefs;
	
	Model(Context context)
	{
		mOptionPrefs = new OptionsPrefs(context);
		mLogPrefs = new LogPrefs(context);
	}
	
	@Override
	public ITheme loadTheme()
	{
		return mOptionPrefs.loadTheme();
	}

	@Override
	public Map<String, Integer> loadTable()
	{
		Map<String, Integer> map = new HashMap<String, Integer>();
		
		for(EPattern p : EPattern.values())
		{
			String pattern = p.toString();
			
			for(ETiming t : ETiming.values())
			{
				String timing = t.toString();
				
				// The names are joined with no separator: a pattern whose toString is A and a
				// timing whose toString is B give key AB, and the view looks up an ImageView with
				// that tag.
				String key = pattern + timing;
				Integer minutes = mLogPrefs.getInt(key);
				map.put(key, minutes);
			}
		}
		
		return map;
	}

	@Override
	public void reset() 
	{
		mLogPrefs.reset();
	}
}
