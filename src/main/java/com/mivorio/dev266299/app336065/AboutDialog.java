package com.mivorio.dev266299.app336065;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialog
{
  /**
   * Returns the dialog without showing it, so the caller must call show(). The inflated view and
   * the builder both use the themed context, so the AboutDialog style reaches both the content and
   * the dialog frame.
   */
  static AlertDialog createAboutDialog(Context context)
  {
    String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
    ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);
    View dialogView = View.inflate(themedContext, R.layout.about_dialog, null);
    TextView versionView = (TextView)dialogView.findViewById(R.id.app_version);
    if (versionView != null) {
      // The formatted string goes through Html.fromHtml, so the format resource may carry markup.
      // An empty version still produces the surrounding text.
      versionView.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
    }
    TextView developerView = (TextView)dialogView.findViewById(R.id.app_developer);
    if (developerView != null)
    {
      // LinkMovementMethod makes the anchor inside the formatted text respond to taps; without it
      // the link would render but do nothing.
      developerView.setMovementMethod(LinkMovementMethod.getInstance());
      developerView.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.mivorio.example/profiles/appmaker\">appmaker</a></b>")));
      // The developer line is forced visible, whatever visibility the layout gives it.
      developerView.setVisibility(View.VISIBLE);
    }
    TextView buildView = (TextView)dialogView.findViewById(R.id.build_version);
    if (buildView != null) {
      buildView.setText(context.getString(R.string.about_dialog_build_version, "4.0.9/299"));
    }
    TextView copyrightView = (TextView)dialogView.findViewById(R.id.copyright);
    if (copyrightView != null) {
      copyrightView.setText(context.getString(R.string.about_dialog_copyright, "2014"));
    }
    // One listener instance is shared by the logo and the banner, so taps on either are handled
    // the same way.
    AboutClickListener clickListener = new AboutClickListener(context);
    View separatorView = dialogView.findViewById(R.id.about_separator);
    if (separatorView != null) {
      // The separator and the analytics notice are always hidden.
      separatorView.setVisibility(View.GONE);
    }
    TextView mivorioView = (TextView)dialogView.findViewById(R.id.about_mivorio);
    if (mivorioView != null)
    {
      mivorioView.setMovementMethod(LinkMovementMethod.getInstance());
      mivorioView.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://www.mivorio.example/profiles/appmaker\">Mivorio</a></b>")));
    }
    View logoView = dialogView.findViewById(R.id.mivorio_logo);
    if (logoView != null) {
      logoView.setOnClickListener(clickListener);
    }
    View bannerView = dialogView.findViewById(R.id.mivorio_banner);
    if (bannerView != null) {
      bannerView.setOnClickListener(clickListener);
    }
    AppLaunchState.isEnabled();
    View analyticsNotice = dialogView.findViewById(R.id.analytics_notice);
    if (analyticsNotice != null) {
      analyticsNotice.setVisibility(View.GONE);
    }
    // A null listener on OK means the button only dismisses the dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(themedContext).setTitle(title).setView(dialogView).setPositiveButton(android.R.string.ok, null);
    builder.setIcon(R.drawable.ic_launcher_icon);
    return builder.create();
  }
  
  /**
   * Reads the versionName of the package the context belongs to, so the box shows the running
   * app's own version.
   */
  private static String getAppVersion(Context context)
  {
    String version = "";
    try
    {
      // Only versionName is read.
      version = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
    }
    catch (PackageManager.NameNotFoundException e) {}
    // an unknown package leaves the version empty
    return version;
  }
}
