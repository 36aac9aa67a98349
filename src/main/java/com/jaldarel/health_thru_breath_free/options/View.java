/*
 * Implements the screen side of the options controller on top of an Activity. Every setter and
 * getter looks up its widget by id on each call instead of caching it, so it works only once the
 * layout is set. Styles are shown as text from their resources, a theme changes three widgets, and
 * volumes are seek bar positions. The other methods go back, open a web page or start a share
 * email.
 */
package com.jaldarel.health_thru_breath_free.options;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.widgets.ImageSelector;
import com.jaldarel.health_thru_breath_free.widgets.SeekBar;
import com.jaldarel.health_thru_breath_free.widgets.TextSelector;

final class View implements IView {

    private Activity mActivity;

    View(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void resumePreviousView() {
        // Goes back the same way the system back key would.
        mActivity.onBackPressed();
    }

    @Override
    public void setMusicStyle(IMusicStyle musicStyle) {
        TextSelector sel = (TextSelector) mActivity.findViewById(R.id.musicSelector);
        sel.setText(musicStyle.getStyleString(mActivity.getResources()));
    }

    @Override
    public void setAnimationStyle(IAnimStyle animStyle) {
        TextSelector sel = (TextSelector) mActivity.findViewById(R.id.animationSelector);
        sel.setText(animStyle.getStyleString(mActivity.getResources()));
    }

    /**
     * A theme drives three widgets: the background image, the theme selector's thumbnail and the
     * action bar colour.
     */
    @Override
    public void setTheme(ITheme theme) {
        ImageView bg = (ImageView) mActivity.findViewById(R.id.background);
        bg.setImageDrawable(theme.getDefaultBackground(mActivity.getResources()));

        ImageSelector sel = (ImageSelector) mActivity.findViewById(R.id.themeSelector);
        sel.setImageDrawable(theme.getThumbnail(mActivity.getResources()));

        RelativeLayout bar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse, so getColorString must return such a value.
        bar.setBackgroundColor(Color.parseColor(theme.getColorString()));
    }

    @Override
    public void launchJaldarelPage() {
        String url = "http://www.vendor.example";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mActivity.startActivity(i);
    }

    @Override
    public void tellAFriend() {
        Resources r = mActivity.getResources();
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_SUBJECT, r.getString(R.string.email_subject));
        SpannableString preLinkText = new SpannableString(r.getString(R.string.email_text1));
        SpannableString linkText = new SpannableString(r.getString(R.string.email_text2));
        // The link span covers the whole middle text, from 0 to its length, and
        // exclusive-exclusive means text inserted at either edge is not linked.
        linkText.setSpan(new URLSpan("http://short.example/link"), 0, linkText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString postLinkText = new SpannableString(r.getString(R.string.email_text3));
        // TextUtils.concat keeps the spans of its parts, so the middle part stays a link in the
        // joined body.
        i.putExtra(Intent.EXTRA_TEXT, TextUtils.concat(preLinkText, linkText, postLinkText));
        try {
            mActivity.startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mActivity, r.getString(R.string.email_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setForegroundVolume(int volume) {
        SeekBar sb = (SeekBar) mActivity.findViewById(R.id.foreground_seekbar);
        sb.setProgress(volume);
    }

    @Override
    public void setBackgroundVolume(int volume) {
        SeekBar sb = (SeekBar) mActivity.findViewById(R.id.background_seekbar);
        sb.setProgress(volume);
    }

    @Override
    public int getForegroundVolume() {
        SeekBar sb = (SeekBar) mActivity.findViewById(R.id.foreground_seekbar);
        return sb.getProgress();
    }

    @Override
    public int getBackgroundVolume() {
        SeekBar sb = (SeekBar) mActivity.findViewById(R.id.background_seekbar);
        return sb.getProgress();
    }
}
