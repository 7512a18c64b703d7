/*
 * Shows one of two row kinds, chosen once by viewType. A viewType of 0 gives app rows with a name
 * and a logo loaded through Glide; any other value gives book rows with a title. The caller must
 * set activity and items before the list is used, and items must hold AppModel or BookModel
 * entries to match. For app rows, onBindViewHolder builds the logo request inline: theme, a
 * signature from app version and night mode, a transform from the ImageView's scale type, then a
 * target chosen by transcode class. Each row gets an ItemClickListener whose mode follows the row
 * kind.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import bitmaptransform.CenterCrop;
import bitmaptransform.CenterInside;
import bitmaptransform.FitCenter;
import bitmaptransform.ScaleStrategy;

import cachekey.Key;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravaro.a12thhindisolutions.R;
import com.dravaro.a12thhindisolutions.Model.AppModel;
import com.dravaro.a12thhindisolutions.Model.BookModel;

import glideutil.Preconditions;
import glideutil.Util;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import requestoptions.BaseRequestOptions;

import signature.AndroidResourceSignature;
import signature.AppVersionSignature;
import signature.ObjectKey;

import target.ImageViewTarget;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class HomeAdapter extends RecyclerAdapter {

    /**
     * Fixed at construction; every switch here tests it, so one adapter never mixes row kinds.
     */
    public final int viewType;

    /**
     * Used to inflate rows and to start Glide loads. App clicks cast it to AppsActivity and book
     * clicks cast it to MainActivity, so it must be the activity that matches viewType.
     */
    public AppCompatActivity activity;

    /**
     * Raw list: entries are cast to AppModel when viewType is 0 and to BookModel otherwise.
     */
    public ArrayList items;

    public HomeAdapter(int type) {
        super();
        viewType = type;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        // Any viewType other than 0, such as 1 or 5, takes the book layout.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(activity).inflate(R.layout.app_item, parent, false);
                AppViewHolder viewHolder = new AppViewHolder(view);
                viewHolder.icon = view.findViewById(R.id.app_icon);
                viewHolder.title = view.findViewById(R.id.app_name);
                return viewHolder;
            }
            default: {
                View view = LayoutInflater.from(activity).inflate(R.layout.book_item, parent, false);
                BookViewHolder viewHolder = new BookViewHolder(view);
                viewHolder.title = view.findViewById(R.id.book_name);
                return viewHolder;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both row kinds count the same list, so items must be assigned before the first count.
        switch (viewType) {
            case 0:
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                AppViewHolder vh = (AppViewHolder) holder;
                vh.title.setText(((AppModel) items.get(position)).getAppName());
                // Fails at once with this message when activity was never assigned.
                Preconditions.checkNotNull(activity,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Takes the request manager tied to this activity from the shared Glide instance.
                RequestManager requestManager = Glide.get(activity).requestManagerRetriever.get(activity);
                Integer logo = ((AppModel) items.get(position)).getAppLogo();
                // The builder is typed for Drawable results and loads the logo resource ID. It
                // then applies the context's theme.
                RequestBuilder builder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class,
                        requestManager.context);
                BaseRequestOptions options = builder.load(logo);
                Context context = builder.context;
                BaseRequestOptions themed = options.theme(context.getTheme());

                // Cache key that changes with the app version and the night mode
                String packageName = context.getPackageName();
                // Shared map from package name to version key. Once a key is stored, it is read
                // from here and the package lookup below is skipped.
                ConcurrentHashMap<String, Key> keys = AppVersionSignature.packageNameToKey;
                Key versionKey = keys.get(packageName);
                if (versionKey == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                        packageInfo = null;
                    }
                    // A versionCode of 42 gives the key "42". If the package cannot be found, a
                    // random UUID is used instead, and because it is stored in the map, later
                    // binds reuse that UUID rather than drawing a new one.
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    ObjectKey newKey = new ObjectKey(version);
                    // If another thread stored a key first, putIfAbsent returns that key and it is
                    // used, so all binds share one key per package.
                    versionKey = keys.putIfAbsent(packageName, newKey);
                    if (versionKey == null) {
                        versionKey = newKey;
                    }
                }
                // The night bits are part of the signature, so switching between day and night
                // yields a different one, and icons are not shared across modes.
                int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // For example, a uiMode of 0x21 masks to 0x20 (night). That gives a signature
                // distinct from the day value 0x10 with the same version key.
                RequestBuilder request = (RequestBuilder) themed
                        .signature(new AndroidResourceSignature(nightMode, versionKey)).applyDefaults();

                ImageView icon = vh.icon;
                Util.assertMainThread();
                Preconditions.checkNotNull(icon);
                // Pick a transformation from the view's scale type unless one was set already
                BaseRequestOptions viewOptions;
                // If TRANSFORMATION is set in request.fields, the scale type is ignored. A null scale
                // type also leaves request unchanged.
                if (!BaseRequestOptions.isSet(request.fields, BaseRequestOptions.TRANSFORMATION) && icon.getScaleType() != null) {
                    switch (icon.getScaleType()) {
                        case CENTER_CROP:
                            // Each case works on a clone, so request itself gets no view-specific
                            // transform. into() still runs on request, with viewOptions passed
                            // alongside it.
                            viewOptions = request.clone().optionalTransform(ScaleStrategy.CENTER_OUTSIDE, new CenterCrop());
                            break;
                        case CENTER_INSIDE:
                            viewOptions = request.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInside());
                            // Every branch except CENTER_CROP sets isScaleOnlyOrNoTransform on its
                            // clone; CENTER_CROP does not set it.
                            viewOptions.isScaleOnlyOrNoTransform = true;
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            viewOptions = request.clone().optionalTransform(ScaleStrategy.FIT_CENTER, new FitCenter());
                            viewOptions.isScaleOnlyOrNoTransform = true;
                            break;
                        // FIT_XY gets the same CENTER_INSIDE strategy and CenterInside transform
                        // as CENTER_INSIDE.
                        case FIT_XY:
                            viewOptions = request.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInside());
                            viewOptions.isScaleOnlyOrNoTransform = true;
                            break;
                        // CENTER, MATRIX and any other unlisted scale type keep request as is,
                        // with no clone and no transform.
                        default:
                            viewOptions = request;
                            break;
                    }
                } else {
                    // Reached when a transformation is already set or the scale type is null.
                    viewOptions = request;
                }
                // The target's second argument follows the transcode class: 0 for Bitmap, 1 for
                // Drawable or any subclass of it.
                Class transcodeClass = request.transcodeClass;
                ImageViewTarget target;
                if (Bitmap.class.equals(transcodeClass)) {
                    target = new ImageViewTarget(icon, 0);
                } else {
                    // Any other class, for example String, throws before into is reached.
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    target = new ImageViewTarget(icon, 1);
                }
                // Both objects are passed; when no clone was made, request and viewOptions are the
                // same object.
                request.into(target, viewOptions);
                // Mode 0 opens the app link on click. The position is captured now, so it refers
                // to the item bound at this moment.
                vh.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
                break;
            }
            default: {
                BookViewHolder vh = (BookViewHolder) holder;
                vh.title.setText(((BookModel) items.get(position)).getBooks());
                // Mode 2 opens the chapter list for this book.
                vh.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
                break;
            }
        }
    }
}
