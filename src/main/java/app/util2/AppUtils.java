/*
 * Static helpers for an Android app, gathered in one class. They cover permission requests and
 * result dispatch built on EasyPermissions, HTTP log output through EasyHttp's configuration,
 * Glide image loading, dialogs and toasts kept in static fields, URI-to-path resolution and file
 * or bitmap storage, system-property checks, RxJava queue-drain and scalar-subscription helpers,
 * and small validation and formatting routines. requestPermissions checks hasPermissions and then
 * either asks the system or calls dispatchPermissionResult directly. That method invokes the
 * EasyPermissions callbacks and then reflectively runs the matching @AfterPermissionGranted
 * methods. The static loadingDialog and toast fields are shared between the show, dismiss and
 * makeToast calls. Several helpers read BaseApplication.instance or AppContext.appContext, so
 * those must be set before they are called.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.ILogStrategy;
import com.nanchen.compresshelper.CompressHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.torletia.student.R;
import com.torletia.student.bean.AppPromote;
import com.torletia.student.ui.adapter.CommonBannerAdapter;
import com.torletia.student.ui.html5.WebActivity;
import com.torletia.student.ui.newversion.MainActivity;

import app.base.BaseApplication;
import app.common.AppLogger;
import app.common.ImageTransformation;
import app.common.CircleTransformation;
import app.common.glide.RoundedTransformation;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.pay.PayResultCallback;
import app.pay.PayRunnable;
import app.recorder.AppContext;
import app.recorder.ConfirmDialogListener;
import app.recorder.ImageViewDismissListener;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.BlockingObserver;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.internal.util.ObservableQueueDrain;
import io.reactivex.rxjava3.operators.SimplePlainQueue;
import io.reactivex.rxjava3.operators.SimpleQueue;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static. The only mutable state is the two public UI fields below, which any
 * caller can read or replace.
 */
public class AppUtils {

    /**
     * Holds the dialog built by the most recent call to either showLoadingDialog variant. Each
     * call overwrites it without dismissing the earlier dialog, so dismissLoadingDialog reaches
     * only the latest one.
     */
    public static Dialog loadingDialog;

    /**
     * Created lazily by makeToast from the application instance and then reused, so a new message
     * replaces the text and duration of the same Toast object rather than queuing a second one.
     */
    public static Toast toast;

    /**
     * A null error becomes a NullPointerException. Errors of the six listed types, including their
     * subclasses, pass through unchanged, and any other Throwable is wrapped in
     * UndeliverableException. For example, an IOException arrives at the handler as
     * UndeliverableException with the IOException as its cause.
     */
    public static void reportError(Throwable error) {
        Throwable exception = error == null ? ExceptionHelper.createNullPointerException("onError called with a null Throwable.") : ((!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException)&&!(error instanceof IllegalStateException)&&!(error instanceof NullPointerException)&&!(error instanceof IllegalArgumentException)&&!(error instanceof CompositeException))
                ? new UndeliverableException(error) : error);

        exception.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // The error goes straight to the current thread's uncaught-exception handler instead of
        // being thrown. In Java, getUncaughtExceptionHandler returns the thread's ThreadGroup when
        // no handler was set, so a handler object is available.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * Splits the permissions by grantResults at the same index, so both arrays must be the same
     * length. With permissions [CAMERA, RECORD_AUDIO] and results [GRANTED, DENIED], each
     * PermissionCallbacks receiver gets onPermissionsGranted([CAMERA]) and then
     * onPermissionsDenied([RECORD_AUDIO]), and no annotated method runs.
     */
    public static void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        ArrayList<String> granted = new ArrayList<String>();
        ArrayList<String> denied = new ArrayList<String>();
        String perm;

        for (int i = 0; i < permissions.length; i++) {
            perm = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }

        // The granted and denied lists are built once and the same list objects are handed to
        // every receiver, so a receiver that changes a list affects the receivers after it.
        for (Object object : receivers) {
            if (!granted.isEmpty()) {
                if (object instanceof EasyPermissions.PermissionCallbacks) {
                    EasyPermissions.PermissionCallbacks callbacks = (EasyPermissions.PermissionCallbacks) object;
                    callbacks.onPermissionsGranted(requestCode, granted);
                }
            }

            if (!denied.isEmpty()) {
                if (object instanceof EasyPermissions.PermissionCallbacks) {
                    EasyPermissions.PermissionCallbacks callbacks = (EasyPermissions.PermissionCallbacks) object;
                    callbacks.onPermissionsDenied(requestCode, denied);
                }
            }

            // The annotated-method step runs only when every permission was granted. It is
            // attempted for every receiver, whether or not that receiver implements
            // PermissionCallbacks.
            if (!granted.isEmpty() && denied.isEmpty()) {
                runDefaultMethod(object, requestCode);
            }
        }
    }

    /**
     * A null rationale falls back to the EasyPermissions default text. The OK and Cancel button
     * labels come from the platform's own string resources.
     */
    public static void requestPermissions(final Activity activity,
                                          final String rationale, final int requestCode,
                                          final String... perms) {
        PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(activity);

        final String rationale_final = rationale == null
                ? helper.getContext().getString(pub.devrel.easypermissions.R.string.rationale_ask)
                : rationale;

        String rationale_ok = helper.getContext().getString(android.R.string.ok);
        String rationale_cancel = helper.getContext().getString(android.R.string.cancel);

        String[] perms_clone = perms.clone();
        // When everything is already granted, no system dialog is shown. A grantResults array
        // filled with PERMISSION_GRANTED is built and dispatched synchronously to the helper's
        // host, so the granted callback and the @AfterPermissionGranted method run before this
        // call returns.
        if (hasPermissions(helper.getContext(), perms_clone.clone())) {
            final Object target = helper.getHost();
            String[] grantedPerms = perms_clone.clone();
            int[] grantResults = new int[grantedPerms.length];
            for (int i = 0; i < grantedPerms.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }

            dispatchPermissionResult(requestCode, grantedPerms, grantResults, target);
        } else {
            String[] requestPerms = perms_clone.clone();
            boolean shouldShowRationale = false;
            // The flags are OR-combined with short-circuiting. Once one permission needs a
            // rationale, later permissions are not queried, and a single rationale covers the
            // whole request.
            for (String perm : requestPerms) {
                shouldShowRationale = shouldShowRationale || helper.shouldShowRequestPermissionRationale(perm);
            }

            if (shouldShowRationale) {
                helper.showRequestPermissionRationale(rationale_final, rationale_ok, rationale_cancel, -1, requestCode, requestPerms);
            } else {
                helper.directRequestPermissions(requestCode, requestPerms);
            }
        }
    }

    /**
     * Parses a complete HTML string with jsoup's HTML parser into a Document.
     */
    public static Document parseHtml(String html) {
        return Parser.parse(html, "");
    }

    /**
     * A node attached to a document reuses that document's parser and its settings. A detached
     * node, or a document without a parser, gets a new default HTML parser.
     */
    public static Parser getParser(Node node) {
        Document document = node.ownerDocument();
        if (document != null) {
            Parser parser = document.parser();
            if (parser != null) {
                return parser;
            }
        }
        return new Parser(new HtmlTreeBuilder());
    }

    /**
     * Logs a message through the EasyHttp log strategy.
     */
    public static void logDebug(String message) {
        // Each of the logging helpers checks EasyConfig's log switch first, so with logging
        // disabled they only pay for that check.
        if (EasyConfig.getInstance().isLogEnabled()) {
            EasyConfig.getInstance().getLogStrategy().print(message);
        }
    }

    /**
     * Logs an exception with the EasyHttp tag.
     */
    public static void logException(Throwable throwable) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            // Uses the platform log at error level under a fixed tag instead of the configured log
            // strategy. Its output therefore does not go through a custom ILogStrategy.
            Log.e("EasyHttp", throwable.getMessage(), throwable);
        }
    }

    /**
     * Logs indented JSON, split into chunks of 3 KB.
     */
    public static void logJson(String json) {
        // Formats the text one character at a time without tracking quotes. A brace, bracket or
        // comma inside a string value also starts a new line. A null input gives an empty message,
        // and nothing is printed.
        if (EasyConfig.getInstance().isLogEnabled()) {
            ILogStrategy debug = EasyConfig.getInstance().getLogStrategy();
            String message;
            if (json == null) {
                message = "";
            } else {
                // one indent level per open bracket
                StringBuilder builder = new StringBuilder();
                int length = json.length();
                int depth = 0;
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    char current = json.charAt(i);
                    if (current == '{') {
                        depth++;
                        builder.append(current);
                        builder.append("\n");
                        builder.append(ILogStrategy.indent(depth));
                    } else if (current == '}') {
                        depth--;
                        builder.append("\n");
                        builder.append(ILogStrategy.indent(depth));
                        builder.append(current);
                    } else if (current == ',') {
                        builder.append(current);
                        builder.append("\n");
                        builder.append(ILogStrategy.indent(depth));
                    } else if (current == ':') {
                        // A space follows a colon only when the previous character is a quote, as
                        // after a key. For "t":"12:30", the first colon becomes ": " and the colon
                        // inside the time is left as it is.
                        if (i > 0 && json.charAt(i - 1) == '"') {
                            builder.append(current);
                            builder.append(" ");
                        } else {
                            builder.append(current);
                        }
                    } else if (current == '[') {
                        depth++;
                        // An empty array stays on one line. For {"a":1,"b":[]} the output is "{",
                        // then an indented "a": 1, then an indented "b": [], then "}" at depth
                        // zero.
                        if (json.charAt(i + 1) == ']') {
                            builder.append(current);
                        } else {
                            builder.append(current);
                            builder.append("\n");
                            builder.append(ILogStrategy.indent(depth));
                        }
                    } else {
                        if (current == ']') {
                            depth--;
                            // A closing bracket that follows an opening bracket gets no line
                            // break, which keeps an empty "[]" on one line.
                            if (previous != '[') {
                                builder.append("\n");
                                builder.append(ILogStrategy.indent(depth));
                            }
                        }
                        builder.append(current);
                    }
                    previous = current;
                }
                message = builder.toString();
            }
            if (!TextUtils.isEmpty(message)) {
                // The leading space and newline put the JSON on its own line below whatever prefix
                // the log strategy prints.
                message = " \n" + message;
                if (message.length() > (1024 * 3)) {
                    // Output is printed in chunks of 3072 characters, counting the added prefix. A
                    // 7000-character message is printed as 3072, 3072 and then the remaining 856
                    // characters.
                    while (message.length() > (1024 * 3)) {
                        String temp = message.substring(0, 1024 * 3);
                        message = message.substring(1024 * 3);
                        debug.print(temp);
                    }
                }
                debug.print(message);
            }
        }
    }

    /**
     * Logs the first caller outside the EasyHttp package.
     */
    public static void logCaller(StackTraceElement[] stackTrace) {
        // Walks the stack from the top and prints the first frame whose class lies outside
        // EasyHttp's package. Frames with no line information report a non-positive number and are
        // skipped, and if no frame qualifies nothing is printed.
        if (EasyConfig.getInstance().isLogEnabled()) {
            ILogStrategy debug = EasyConfig.getInstance().getLogStrategy();
            for (StackTraceElement stackTraceElement : stackTrace) {
                int lineNumber = stackTraceElement.getLineNumber();
                String className = stackTraceElement.getClassName();
                if (lineNumber > 0 && !className.startsWith(EasyHttp.class.getPackage().getName())) {
                    debug.print("RequestCode = (" + stackTraceElement.getFileName() + ":" + lineNumber + ") ");
                    break;
                }
            }
        }
    }

    /**
     * Logs a key and its value.
     */
    public static void logKeyValue(String key, String value) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            // Concatenates key and value, so a null value is printed as the text "null".
            EasyConfig.getInstance().getLogStrategy().print(key + " = " + value);
        }
    }

    /**
     * Uses Class.getName, so nested classes appear with a '$' separator. In RxJava 3,
     * ProtocolViolationException extends IllegalStateException, so reportError passes it to the
     * uncaught handler without wrapping.
     */
    public static void reportDuplicateSubscription(Class<?> subscriberClass) {
        String canonicalName = subscriberClass.getName();
        reportError(new ProtocolViolationException("It is not allowed to subscribe with a(n) "
                + canonicalName
                + " multiple times. Please create a fresh instance of "
                + canonicalName
                + " and subscribe that to the target source instead."));
    }

    public static String getStackTraceString(Throwable th) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // If any exception in the cause chain is an UnknownHostException, an empty string is
        // returned and no trace is produced. Otherwise the full trace of the outer throwable is
        // returned, causes included.
        for (Throwable t = th; t != null; t = t.getCause()) {
            if (t instanceof UnknownHostException) {
                return "";
            }
        }
        th.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static String getPermissionsMessage(Context context, List<String> permissions) {
        // Translates the permissions into de-duplicated labels and joins them. If no permission is
        // recognised, the result is the "unknown" resource string instead of an empty string.
        return joinPermissionNames(context, translatePermissions(context, permissions));
    }

    /**
     * Checks whether the device runs EMUI 3.0 or 3.1.
     */
    public static boolean isEmui3() {
        // Returns true when the "ro.build.version.emui" property contains "EmotionUI_3.0" or
        // "EmotionUI_3.1", or equals "EmotionUI 3". The property is read by reflection up to three
        // times per call.
        String permissionsCode = "";
        if (isEmui()) {
            permissionsCode = getSystemProperty("ro.build.version.emui", "");
        }
        if (permissionsCode.contains("EmotionUI_3.0")
                || (isEmui() && ("EmotionUI 3".equals(getSystemProperty("ro.build.version.emui", ""))
                || getSystemProperty("ro.build.version.emui", "").contains("EmotionUI_3.1")))) {

            return true;
        }

        return false;
    }

    /**
     * Checking whether system property is set for MIUI
     *
     * @return True is MIUI is set.
     */
    public static boolean isMiui() {
        // True when the "ro.miui.ui.version.name" property holds any non-empty value. A failed
        // reflective read yields the empty default, which counts as false.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", ""));
    }

    /**
     * Checks whether the MIUI version is 6 or later.
     */
    public static boolean isMiui6() {
        String version = "";
        boolean miuiVersionFlag = false;
        if (isMiui())
            version = getSystemProperty("ro.miui.ui.version.name", "");
        if (version.isEmpty()) {
            return miuiVersionFlag;
        }

        try {
            // Drops the first character and parses the rest. "V12" becomes 12, which gives true,
            // and "V5" gives false. A remainder that is not a plain integer, such as "12.5",
            // throws NumberFormatException, which is swallowed and gives false.
            int miuiVersion = Integer.valueOf(version.substring(1));
            if (miuiVersion >= 6) {
                miuiVersionFlag = true;
            }
        } catch (NumberFormatException reason) {
        }
        return miuiVersionFlag;

    }

    public static boolean isEmptyString(String str) {
        // Unlike a trim-based check, a string of spaces counts as non-empty.
        return str == null || str.length() == 0;
    }

    /**
     * Checks whether the device runs Flyme 4 or later.
     */
    public static boolean isFlyme4() {
        String version = "";
        // Only a display id containing "flyme" in any case is considered, and the property is read
        // twice.
        if (getSystemProperty("ro.build.display.id", "").toLowerCase().contains("flyme")) {
            version = getSystemProperty("ro.build.display.id", "");
        }
        if (version.isEmpty()) return false;
        try {
            // The major digit is taken at a fixed position. In "Flyme OS 4.5", which contains
            // "os", index 9 is '4', giving true. In "Flyme 6.1", index 6 is '6', also giving true.
            // A non-digit at that position gives NumberFormatException and false.
            if (Integer.valueOf(version.toLowerCase().contains("os") ? version.substring(9, 10) : version.substring(6, 7)) >= 4)
                return true;
            else
                return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Get system property value by reflection
     *
     * @param propName     property name
     * @param defaultValue value returned when the property cannot be read
     */
    public static String getSystemProperty(String propName, String defaultValue) {
        // Calls the hidden static SystemProperties.get(String, String) by reflection. For a static
        // method the receiver passed to invoke is ignored. Any failure, such as the class or
        // method not being found, is printed and the caller's default is returned.
        try {

            Class<?> clArray[] = new Class[2];
            clArray[0] = String.class;
            clArray[1] = String.class;

            Class cl = Class.forName("android.os.SystemProperties");

            Method method = cl.getMethod("get", clArray);

            Object retObj = method.invoke(cl, propName, defaultValue);
            return (String) retObj;

        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Maps each permission to a user-facing resource string. Unknown permissions, and
     * version-gated ones on older API levels, map to null and are skipped. Labels keep the order
     * of first appearance, and a null context or list gives an empty list.
     */
    public static List<String> translatePermissions(Context context, List<String> permissions) {
        ArrayList<String> permissionMessages = new ArrayList<>();

        // check if params are invalid
        if (context == null) {
            return permissionMessages;
        }

        if (permissions == null) {
            return permissionMessages;
        }

        // acquire CharSequences from resources
        for (String permission : permissions) {
            String translatedPermission = null;
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    translatedPermission = context.getString(R.string.common_permission_calendar);
                    break;
                case "android.permission.CAMERA":
                    translatedPermission = context.getString(R.string.common_permission_camera);
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    translatedPermission = context.getString(R.string.common_permission_contacts);
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // On API 29 and later, the background wording is used only when neither fine
                    // nor coarse location is in the list, that is, when only background location
                    // is requested. For [FINE, BACKGROUND], both entries give the plain location
                    // label, which is kept once.
                    translatedPermission =
                            context.getString(
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                            && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                                            && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                                            ? R.string.common_permission_location_background
                                            : R.string.common_permission_location);
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    translatedPermission = context.getString(R.string.common_permission_storage);
                    break;
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        translatedPermission = context.getString(R.string.common_permission_image_and_video);
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        translatedPermission = context.getString(R.string.common_permission_music_and_audio);
                    }
                    break;
                case "android.permission.USE_SIP":
                case "android.permission.CALL_PHONE":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    translatedPermission = context.getString(R.string.common_permission_phone);
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // Below API 29, call-log permissions reuse the phone label, so together with
                    // CALL_PHONE they collapse into one entry.
                    translatedPermission =
                            context.getString(
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                            ? R.string.common_permission_call_logs
                                            : R.string.common_permission_phone);
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // The background body-sensors label is used only on API 33 and later and only
                    // when plain BODY_SENSORS is absent from the list.
                    translatedPermission =
                            context.getString(
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                            && !permissions.contains("android.permission.BODY_SENSORS")
                                            ? R.string.common_permission_body_sensors_background
                                            : R.string.common_permission_body_sensors);
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Two different resource strings are chosen on either side of API 30. The
                    // permission name is the same on both.
                    translatedPermission =
                            context.getString(
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                            ? R.string.common_permission_activity_recognition_api30
                                            : R.string.common_permission_activity_recognition_api29);
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    translatedPermission = context.getString(R.string.common_permission_sms);
                    break;
                case "android.permission.RECORD_AUDIO":
                    translatedPermission = context.getString(R.string.common_permission_microphone);
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        translatedPermission =
                                context.getString(R.string.common_permission_access_media_location);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    translatedPermission =
                            context.getString(R.string.common_permission_install_unknown_apps);
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    translatedPermission =
                            context.getString(R.string.common_permission_ignore_battery_optimize);
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    translatedPermission =
                            context.getString(R.string.common_permission_apps_with_usage_access);
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    translatedPermission =
                            context.getString(R.string.common_permission_allow_notifications_access);
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    translatedPermission = context.getString(R.string.common_permission_vpn);
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    translatedPermission =
                            context.getString(R.string.common_permission_picture_in_picture);
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        translatedPermission =
                                context.getString(R.string.common_permission_all_file_access);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    translatedPermission =
                            context.getString(R.string.common_permission_do_not_disturb_access);
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        translatedPermission = context.getString(R.string.common_permission_nearby_devices);
                    }
                    break;
                // Bluetooth and nearby Wi-Fi permissions share the nearby-devices label, so asking
                // for several of them shows that label once.
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        translatedPermission = context.getString(R.string.common_permission_nearby_devices);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    translatedPermission =
                            context.getString(R.string.common_permission_alarms_reminders);
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    translatedPermission =
                            context.getString(R.string.common_permission_display_over_other_apps);
                    break;
                case "android.permission.WRITE_SETTINGS":
                    translatedPermission =
                            context.getString(R.string.common_permission_modify_system_settings);
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        translatedPermission = context.getString(R.string.common_permission_post_notifications);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    translatedPermission =
                            context.getString(R.string.common_permission_allow_notifications);
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    translatedPermission =
                            context.getString(R.string.common_permission_get_installed_apps);
                    break;
            }

            // The label list is de-duplicated by string equality, which is what merges read and
            // write pairs such as READ_CALENDAR and WRITE_CALENDAR into one label.
            if (translatedPermission != null && !permissionMessages.contains(translatedPermission)) {
                permissionMessages.add(translatedPermission);
            }
        }

        return permissionMessages;
    }

    public static String joinPermissionNames(Context context, List<String> permissionNames) {
        // An empty list gives the "unknown" resource string, so a caller never has an empty
        // message to show.
        if (permissionNames.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder newText = new StringBuilder();
        for (String permissionName : permissionNames) {
            if (newText.length() != 0) {
                // Labels are joined with the Chinese enumeration comma and no spaces, so
                // ["Camera", "Microphone"] becomes "Camera、Microphone".
                newText.append("、");
            }
            newText.append(permissionName);
        }

        return newText.toString();
    }

    private static void runDefaultMethod(Object object, int requestCode) {
        Class<?> clazz = object.getClass();
        // A class whose simple name ends in '_' and that implements AndroidAnnotations' HasViews
        // has its search started at the superclass, where the user's annotated methods are
        // declared. If that library is absent, ClassNotFoundException sends the call to the normal
        // search.
        if (object.getClass().getSimpleName().endsWith("_")) { // class may be generated by AndroidAnnotations
            try {
                if (Class.forName("org.androidannotations.api.view.HasViews").isInstance(object)) {
                    runMethodByRequestCodeUsingReflect(object, clazz.getSuperclass(), requestCode);
                    return;
                }
            } catch (ClassNotFoundException e) {
                // Nothing was found, go on to normal logic
            }
        }

        runMethodByRequestCodeUsingReflect(object, clazz, requestCode);
    }

    private static void runMethodByRequestCodeUsingReflect(Object object, Class<?> clazz, int requestCode) {
        // Walks from the given class up to Object and does not stop at the first match. Every
        // method at every level whose @AfterPermissionGranted value equals requestCode is invoked,
        // private ones included.
        while (clazz != null) {
            for (Method method : clazz.getDeclaredMethods()) {

                AfterPermissionGranted permissionGrantedAction = method.getAnnotation(AfterPermissionGranted.class);
                if (permissionGrantedAction != null && permissionGrantedAction.value() == requestCode) {

                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // A matching method that takes parameters throws a RuntimeException here,
                    // which stops the walk and reaches the caller of dispatchPermissionResult.
                    if (parameterTypes.length > 0) {
                        throw new RuntimeException("Cannot execute method "
                                + method.getName()
                                + " because it is non-void method and/or has input parameters.");
                    }

                    try {
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }
                        // Exceptions thrown inside the invoked method arrive as
                        // InvocationTargetException and are only logged, so a failing callback
                        // does not stop the search or reach the caller.
                        method.invoke(object);
                    } catch (IllegalAccessException e) {
                        Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e);
                    } catch (InvocationTargetException e) {
                        Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // Always return true for SDK < M, let the system deal with the permissions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.w("EasyPermissions", "hasPermissions: API version < M, returning true by default");
            return true;
        }

        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }

        // An empty permission list returns true. The first permission that is not granted returns
        // false without checking the rest.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static void showConfirmDialog(Context context, String message) {
        // Null or empty messages show no dialog. The dialog has a single confirm button and no
        // cancel button, and back or outside taps cannot close it.
        if (!TextUtils.isEmpty(message)) {
            new MessageDialog(context)
                    .setMessage(message)
                    .setConfirm("确定")
                    .setCancel(null)
                    .setCancelable(false)
                    .setListener(ConfirmDialogListener.INSTANCE).show();
        }
    }

    public static void showConfirmDialogWithListener(Context context, String message, ConfirmListener confirmListener) {
        // Same dialog as showConfirmDialog, but the caller's listener receives the confirm action
        // instead of the shared default listener.
        if (!TextUtils.isEmpty(message)) {
            new MessageDialog(context)
                    .setMessage(message)
                    .setConfirm("确定")
                    .setCancel(null)
                    .setCancelable(false)
                    .setListener(confirmListener)
                    .show();
        }
    }

    public static void loadImageWithSize(ImageView imageView, String url, int placeholder) {
        // The caller's placeholder also serves as the error image. DiskCacheStrategy.ALL keeps
        // both the fetched data and the decoded result on disk, and dontAnimate disables the
        // fade-in.
        Glide.with(imageView.getContext()).load(url)
                .dontAnimate()
                .error(placeholder)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url) {
        // Crops to a circle with CircleTransformation. DiskCacheStrategy.NONE means every request
        // fetches the source again once the memory cache misses.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new CircleTransformation())
                .into(imageView);
    }

    public static void loadImageSimple(ImageView imageView, String path) {
        // Uses the fixed default icon as both placeholder and error image, with full disk caching
        // and no animation.
        Glide.with(imageView.getContext())
                .load(path)
                .dontAnimate()
                .error(R.drawable.icon_default)
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 淡入加载图片
     *
     * @param imageView
     * @param url
     */
    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        // A null ImageView is rejected before Glide is touched. The request is tied to the
        // lifecycle of the passed context rather than the view's. No shape transformation is
        // applied.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Sets up a 300 ms cross-fade, passed to Glide through transition() further down.
        DrawableCrossFadeFactory transition = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        DrawableTransitionOptions option = new DrawableTransitionOptions();
        option.transition(transition);
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .placeholder(R.drawable.icon_default).error(R.drawable.icon_default)
                .transition(option).into(imageView);
    }

    public static void loadCenterCropImage(Context context, ImageView imageView, String url) {
        // Same null guard as above. The request keeps Glide's center-crop and then applies
        // ImageTransformation.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.icon_default).placeholder(R.drawable.icon_default)
                .centerCrop()
                .transform(new ImageTransformation())
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImageWithRadius(ImageView imageView, String url, int placeholder) {
        // Rounds corners with RoundedTransformation's default radius. No disk strategy is set, so
        // Glide's default strategy applies, and no error image is given.
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new RoundedTransformation())
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param imageView
     * @param url
     */
    public static void loadRoundedImage(ImageView imageView, int radius, String url) {
        // Passes the caller's radius to RoundedTransformation and uses the default icon as
        // placeholder.
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new RoundedTransformation(radius))
                .placeholder(R.drawable.icon_default)
                .into(imageView);
    }

    /**
     * 判断当前是否有网络连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. The result tells only that
        // the active network is available, not that a remote host can be reached.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable();
    }

    /**
     * Shows a short toast.
     *
     * @param msg
     */
    public static void showShortToast(CharSequence msg) {
        // Shows the shared Toast through makeToast, so a quick second call replaces the first
        // message instead of stacking a new toast.
        makeToast(msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a long toast.
     *
     * @param msg
     */
    public static void showLongToast(CharSequence msg) {
        makeToast(msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Reuses one toast instance for all messages.
     *
     * @param msg     The msg content
     * @param timeout Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static Toast makeToast(CharSequence msg, int timeout) {
        // The Toast is created from BaseApplication.instance on first use and afterwards only
        // changes text and duration. The first call must come from a thread with a Looper,
        // normally the main thread.
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.instance, msg, timeout);
        } else {
            toast.setText(msg);
            toast.setDuration(timeout);
        }
        return toast;
    }

    /**
     * hide soft input
     *
     * @param view
     */
    public static void hideKeyboard(View view) {
        // Hiding needs only the view's window token, so any view attached to the focused window
        // works.
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * convert dp to px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dpToPxInt(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. Negative inputs truncate toward zero, so -10 dp
        // gives -27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * dp转px
     *
     * @param dpValue
     * @return
     */
    public static int dpToPx(float dpValue) {
        // Reads the density from the static AppContext.appContext, which must be set before the
        // first call.
        return (int) (dpValue * AppContext.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * convert dp to px using the application context's metrics
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dpToPxAppContext(Context context, float dpValue) {
        // The density comes from the application context's resources, not from the passed context.
        return (int) (dpValue * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * convert dp to px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dpToPxDouble(Context context, double dpValue) {
        // Same rounding as dpToPxInt, done in double arithmetic.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * convert dp to px
     *
     * @param context
     * @param dpValue
     * @return return 0 if dpValue is not positive
     */
    public static int dpToPxPositive(Context context, float dpValue) {
        // Zero and negative inputs return 0 instead of a negative pixel size.
        if (dpValue <= 0) {
            return 0;
        }
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * convert sp to px
     */
    public static float spToPx(Context context, float spValue) {
        if (spValue <= 0) {
            return 0;
        }
        // scaledDensity includes the user's font-size setting, and the result is not rounded. 14
        // sp at a scaled density of 3.3 gives 46.2.
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }


    /**
     * showLoadingDialog加载中提示弹框
     *
     * @param activity
     */
    public static Dialog showLoadingDialog(Activity activity) {
        // The layout is inflated with no parent, so the LayoutParams given to setContentView set
        // its size. Back can cancel the dialog but an outside touch cannot, and the new dialog
        // replaces the static reference.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView tvLoading = view.findViewById(R.id.id_tv_loading_dialog_text);
        tvLoading.setText("加载中...");
        loadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 隐藏加载中提示弹框
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null){
            // cancel also dismisses and fires any cancel listener. The field is not cleared, so
            // later calls act on the same dialog again.
            loadingDialog.cancel();
        }
    }

    /**
     * showLoadingDialog加载中提示弹框
     *
     * @param activity
     */
    public static Dialog showLoadingDialogWithMessage(Activity activity, String message, boolean cancelabled) {
        // Same as showLoadingDialog but with the caller's text and back-button cancelability. The
        // dialog is stored in the same static field.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView tvLoading = view.findViewById(R.id.id_tv_loading_dialog_text);
        tvLoading.setText(message);
        loadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        loadingDialog.setCancelable(cancelabled);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /**
     * 创建全局ColorStateList
     */
    public static ColorStateList createPrimaryColorStates(int color) {
        // ColorStateList uses the first spec that matches, so the order matters.
        // Disabled-and-checked comes before plain disabled, and the pressed specs come before the
        // plain checked and unchecked fallbacks.
        ColorStateList csl;
        int grey = 0x20000000;
        int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R
                .attr.state_enabled}, new int[]{android.R.attr.state_checked, android.R.attr.state_pressed}, new int[]{-android
                .R.attr.state_checked, android.R.attr.state_pressed}, new int[]{android.R.attr.state_checked,}, new int[]{-android
                .R.attr.state_checked,}};
        // The offsets are added to the whole int, so they raise the alpha byte only while no carry
        // occurs. 0x002196F3 + 0x1F000000 gives 0x1F2196F3, while an opaque 0xFF2196F3 wraps to
        // 0x1E2196F3.
        int[] colors = new int[]{color + 0x1F000000, 0x10000000, color + 0x30000000, grey, color + 0x30000000, grey};
        csl = new ColorStateList(states, colors);
        return csl;
    }


    /**
     * 创建全局ColorStateList
     */
    public static ColorStateList createSecondaryColorStates(int color) {
        ColorStateList csl;
        int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android
                .R.attr.state_enabled}, new int[]{android.R.attr.state_pressed, -android.R.attr.state_checked}, new int[]{android
                .R.attr.state_pressed, android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}, new int[]{-android
                .R.attr.state_checked}};
        // The checked state ORs in 0xFF000000, which makes the given color fully opaque. Disabled
        // and unchecked states use fixed greys that do not depend on the input color.
        int[] colors = new int[]{color + 0x56000000, 0xFFBABABA, color + 0x67000000, color + 0x67000000, color | 0xFF000000, 0xFFEEEEEE};
        csl = new ColorStateList(states, colors);
        return csl;
    }


    public static void copyToClipboard(CharSequence msg) {
        // Uses the utility library's global application instance, so that library must be
        // initialised. The clip carries the label "text".
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", msg);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Runs the payment task on a new thread.
     *
     * @param activity
     * @param url
     */
    public static void downloadFile(Activity activity, String url, PayResultCallback callback) {
        // Starts PayRunnable on a new, unnamed thread and returns at once. No reference to the
        // thread is kept, so the work cannot be joined or interrupted from here.
        Runnable payRunnable = new PayRunnable(activity, callback, url);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * @param target base64 audio
     * @return path of the saved file
     */
    @Deprecated
    public static String saveBase64Sound(String target) {
        // Files go to a Sounds folder under the public Downloads directory. Base64.decode runs
        // outside the try block, so malformed input throws IllegalArgumentException to the caller.
        // A failed write is only printed, and the path is still returned.
        String AUDIO_FILE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Sounds/";
        File file = new File(AUDIO_FILE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        String generateName = generateAudioFileName();
        String audioSavePath = AUDIO_FILE_DIR + generateName;
        byte[] bytes = Base64.decode(target, Base64.DEFAULT);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(audioSavePath);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return audioSavePath;
    }

    public static String saveBase64ToFile(String dirPath, String base64Code) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String generateName = generateAudioFileName();
        // dirPath is joined to the generated name with no separator added, so it must already end
        // with one. "/cache/audio" would produce a file named "audio<name>.mp3" beside that folder
        // rather than inside it.
        String audioSavePath = dirPath + generateName;
        byte[] bytes = Base64.decode(base64Code, Base64.DEFAULT);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(audioSavePath);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return audioSavePath;
    }

    public static boolean isInvalidPassword(String password) {
        // Returns true when the text is not 6 to 16 ASCII letters or digits. "abc12" gives true
        // because it is too short, "abc123" gives false, and "abc 123" gives true because of the
        // space.
        final Pattern p = Pattern.compile("[0-9a-zA-Z]{6,16}");
        Matcher m = p.matcher(password);
        if (!m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAlphanumeric(String inputStr) {
        // Allows 0 to 16 ASCII letters or digits, so an empty string is accepted and a
        // 17-character string is not.
        final Pattern p = Pattern.compile("[0-9a-zA-Z]{0,16}");
        Matcher m = p.matcher(inputStr);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断 emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // The surrogate-pair classes are matched as code points, U+1F000 to U+1F3FF and U+1F400 to
        // U+1F7FF, together with U+2600 to U+27FF. Code points outside these ranges, such as
        // U+1F914, are not detected. The case flags have no effect on these ranges.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = emoji.matcher(source);
        if (emojiMatcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 从Uri获取真实path
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String realPath = null;
        if (uri == null)
            return null;
        final String scheme = uri.getScheme();
        // A URI without a scheme is treated as a plain file path. Schemes other than file and
        // content give null.
        if (scheme == null || "file".equals(scheme)) {
            realPath = uri.getPath();
        } else if ("content".equals(scheme)) {
            // 使用媒体库
            String[] data = new String[]{MediaStore.Images.Media.DATA};
            // Only the first row's _data column is read. If the provider has no such column, the
            // index is -1 and the result stays null.
            Cursor c = context.getContentResolver().query(uri, data, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    int index = c.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index > -1) {
                        realPath = c.getString(index);
                    }
                }
                c.close();
            }
        }
        return realPath;
    }

    /**
     * Resolves a file path for the uri; on Android 10+ content is copied to the external cache.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        // The result depends on the API level. Below 29, document URIs are resolved to real paths.
        // From 29 on, content is copied into a new folder in the external cache. From 24 to 28, a
        // real path is preferred and the content is copied into the files directory when there is
        // none. Below 24, the _data column is queried. A null context returns null.
        String path = null;
        Uri contentUri = null;
        File file = null;
        if (context != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 29 && DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    // A primary-volume document id "primary:DCIM/a.jpg" becomes the external
                    // storage root plus "/DCIM/a.jpg". Non-primary volumes fall through to the
                    // generic handling below.
                    if ("primary".equalsIgnoreCase(split[0])) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else {
                    if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        String documentId = DocumentsContract.getDocumentId(uri);
                        try {
                            // Only numeric download ids can be turned into a public_downloads URI.
                            // A non-numeric id throws NumberFormatException, which is swallowed so
                            // the generic content handling is tried.
                            return getDataColumn(context,
                                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                            Long.valueOf(documentId)), null, null);
                        } catch (NumberFormatException ignored) {
                            // a non-numeric id falls through to the generic content handling below
                        }
                    }
                    if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // An id such as "image:42" selects the Images table and queries row _id =
                        // 42. A type other than image, video or audio leaves contentUri null for
                        // the query.
                        String[] split = DocumentsContract.getDocumentId(uri).split(":");
                        String type = split[0];
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                    }
                }
            }
            if (sdkInt >= 29) {
                if (uri.getScheme().equals("file")) {
                    file = new File(uri.getPath());
                } else if (uri.getScheme().equals("content")) {
                    ContentResolver resolver = context.getContentResolver();
                    Cursor cursor = resolver.query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        try {
                            // Each call creates a cache folder named after the current time in
                            // milliseconds, so two copies of the same display name do not
                            // overwrite each other.
                            File cacheDir = new File(context.getExternalCacheDir().getAbsolutePath() + "/"
                                    + System.currentTimeMillis());
                            if (!cacheDir.exists()) {
                                cacheDir.mkdir();
                            }
                            File cacheFile = new File(cacheDir.getPath(), new File(displayName).getName());
                            // Keeps the copied file inside the new folder. A display name of ".."
                            // stays ".." after getName, resolves to the cache root, fails this
                            // prefix test and throws IOException. The exception is caught, file
                            // stays null and the method returns "".
                            if (!cacheFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                                throw new IOException("Invalid file name: " + displayName);
                            }
                            InputStream inputStream = resolver.openInputStream(uri);
                            FileOutputStream outputStream = new FileOutputStream(cacheFile);
                            // android.os.FileUtils.copy exists from API 29, which is the only
                            // branch that reaches it.
                            FileUtils.copy(inputStream, outputStream);
                            file = cacheFile;
                            outputStream.close();
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // This branch returns an empty string rather than null when nothing could be
                // resolved or copied.
                return file == null ? "" : file.getAbsolutePath();
            }
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    // For that photos content authority, the last path segment is returned in
                    // place of a file path.
                    return uri.getLastPathSegment();
                }
                if (sdkInt >= 24) {
                    String realPath = getRealPathFromUri(context, uri);
                    if (!TextUtils.isEmpty(realPath)) {
                        path = realPath;
                    } else {
                        // copy the content into the app's files directory
                        File filesDir = context.getApplicationContext().getFilesDir();
                        String uriPath = uri.getPath();
                        int lastSlash = uriPath.lastIndexOf('/');
                        String fileName;
                        if (lastSlash != -1) {
                            fileName = uriPath.substring(lastSlash + 1);
                        } else {
                            fileName = null;
                        }
                        if (!TextUtils.isEmpty(fileName)) {
                            // The copy goes into the app's files directory under the URI's last
                            // path segment and overwrites any file already there with that name.
                            File copyFile = new File(filesDir + File.separator + fileName);
                            try {
                                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                                if (inputStream != null) {
                                    OutputStream outputStream = new FileOutputStream(copyFile);
                                    byte[] buffer = new byte[2048];
                                    BufferedInputStream bis = new BufferedInputStream(inputStream, 2048);
                                    BufferedOutputStream bos = new BufferedOutputStream(outputStream, 2048);
                                    try {
                                        int read;
                                        while ((read = bis.read(buffer, 0, 2048)) != -1) {
                                            bos.write(buffer, 0, read);
                                        }
                                        bos.flush();
                                    } catch (Exception ignored) {
                                    } finally {
                                        try {
                                            bos.close();
                                            bis.close();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    inputStream.close();
                                    outputStream.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The path is returned even when opening or copying failed, so the
                            // file may be missing or partial.
                            path = copyFile.getAbsolutePath();
                        }
                    }
                    return path;
                }
                return getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Returns the _data value from the first row, or null if the cursor is null or empty. A
     * provider without that column makes getColumnIndexOrThrow throw. The cursor is closed in
     * every case.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Saves the bitmap as PNG under Downloads/ReaderApp/yyyyMMdd/.
     *
     * @return the file path, or an empty string on failure
     */
    public static String saveBitmapToDownloads(Context context, String fileName, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is compressed before the try block, so a null bitmap throws to the caller.
        // The quality value is ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        String path = "";
        String time = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        FileOutputStream fos = null;
        try {
            // The date folder uses yyyyMMdd, so saves made on the same day share one folder. The
            // Locale only affects how the digits are formatted.
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ReaderApp/" + time + "/";
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Prefixing an empty string means a null fileName becomes the literal name "null". Any
            // failure in this block leaves path as the empty string.
            String targetPath = new File(filePath, "" + fileName).getPath();
            fos = new FileOutputStream(new File(filePath, "" + fileName));
            fos.write(bytes);
            fos.close();
            path = targetPath;
        } catch (Exception ignored) {

        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
        }
        return path;
    }


    /**
     * File to base64
     *
     * @param filePath file path
     * @return base64 code
     */
    public static String fileToBase64(String filePath) throws Exception {
        // Reads the whole file into one array sized from file.length(). Base64.DEFAULT inserts a
        // line break every 76 output characters, and I/O errors go to the caller.
        File file = new File(filePath);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 计算缓存里面文件的大小
     *
     * @param file
     * @return
     */
    public static float getFolderSize(File file) {
        // Sums file lengths in bytes recursively and returns the total as a float. A path that
        // does not exist gives 0, and a plain file gives its own length.
        long size = 0L;
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                for (int i = 0; i < children.length; i++) {
                    size = (long) (getFolderSize(children[i]) + size);
                }
            } else {
                size = file.length();
            }
        }
        return size;
    }

    public static boolean deleteRecursively(File file) {
        // Deletes depth-first. The first child that cannot be deleted stops the walk and returns
        // false, leaving the remaining entries in place. A path that does not exist returns false
        // from delete.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursively(new File(file, children[i]))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static File compressImage(Context context, File file) {
        try {
            Context applicationContext = context.getApplicationContext();
            // Compresses with CompressHelper's default settings using the application context. Any
            // exception is printed and gives null.
            return CompressHelper.getDefault(applicationContext).compressToFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getScreenHeight() {
        // Reads the metrics from the application context's resources, so AppContext.appContext
        // must already be set.
        DisplayMetrics dm = AppContext.appContext.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @return
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = AppContext.appContext.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * The data must begin with a 13-character start time in milliseconds, a '-' at index 13, and a
     * duration in seconds ending at the first space. "0000000001000-60 x" means a start of 1000 ms
     * and a duration of 60 s, so it has expired once now > 61000.
     */
    public static boolean isExpired(String data) {
        String[] split = null;
        // getBytes uses the platform default charset. Text without a valid header returns false,
        // meaning not expired.
        byte[] bytes = data.getBytes();
        if (hasValidHeader(bytes)) {
            byte[] bs1 = copyByteRangeChecked(bytes, 0, 13);
            int spaceIndex = -1;
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == ' ') {
                    spaceIndex = i;
                    break;
                }
            }
            byte[] bs2 = copyByteRangeChecked(bytes, 14, spaceIndex);

            split = new String[]{new String(bs1), new String(bs2)};
        }
        if (split != null && split.length == 2) {
            String startData = split[0];
            while (startData.startsWith("0")) {
                startData = startData.substring(1, startData.length());
            }
            // Long.valueOf throws NumberFormatException for non-digit header fields. The exception
            // is not caught here, so it reaches the caller.
            long startTime = Long.valueOf(startData);
            long duration = Long.valueOf(split[1]);
            return System.currentTimeMillis() > (startTime + duration * 1000L);
        }
        return false;
    }

    /**
     * Same check as isExpired, taking raw bytes and using the shared indexOfByte and copyByteRange
     * helpers.
     */
    public static boolean isExpiredBytes(byte[] data) {
        String[] split = null;
        if (isValidHeader(data)) {
            byte[] bs1 = copyByteRange(data, 0, 13);
            byte[] bs2 = copyByteRange(data, 14, indexOfByte(data, ' '));

            split = new String[]{new String(bs1), new String(bs2)};
        }
        if (split != null && split.length == 2) {
            String startData = split[0];
            while (startData.startsWith("0")) {
                startData = startData.substring(1, startData.length());
            }
            long startTime = Long.valueOf(startData);
            long duration = Long.valueOf(split[1]);
            return System.currentTimeMillis() > (startTime + duration * 1000L);
        }
        return false;
    }

    // header: 13 characters of start time, '-', then the duration up to the first space
    public static boolean isValidHeader(byte[] bytes) {
        // Requires more than 15 bytes, a '-' at index 13, and a first space after index 14, so the
        // duration has at least one character. "0000000001000- 60" fails because its first space
        // is at index 14.
        return bytes != null && bytes.length > 15 && bytes[13] == '-' && indexOfByte(bytes, ' ') > 14;
    }

    public static boolean hasValidHeader(byte[] bytes) {
        // Same rule as isValidHeader, with the space search written out inline.
        if (bytes != null && bytes.length > 15 && bytes[13] == '-') {
            int spaceIndex = -1;
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == ' ') {
                    spaceIndex = i;
                    break;
                }
            }
            return spaceIndex > 14;
        }
        return false;
    }

    /**
     * Compares signed bytes with a char, so only ASCII targets can match. The space used by the
     * header checks is one.
     */
    public static int indexOfByte(byte[] bytes, char target) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The end index is exclusive and sizes the result. With a 10-byte source, start 5 and end 12,
     * the result has 7 bytes: 5 are copied and the last 2 stay zero. A start past the source
     * length makes arraycopy throw.
     */
    public static byte[] copyByteRangeChecked(byte[] original, int start, int end) {
        int size = end - start;
        if (size < 0) throw new IllegalArgumentException(start + " > " + end);
        byte[] dest = new byte[size];

        System.arraycopy(original, start, dest, 0, Math.min(original.length - start, size));
        return dest;
    }

    /**
     * Same behaviour as copyByteRangeChecked, including zero padding past the end of the source.
     */
    public static byte[] copyByteRange(byte[] original, int start, int end) {
        int size = end - start;
        if (size < 0) throw new IllegalArgumentException(start + " > " + end);
        byte[] dest = new byte[size];

        System.arraycopy(original, start, dest, 0, Math.min(original.length - start, size));
        return dest;
    }

    /**
     * A simple util method to check whether this device runs EMUI
     *
     * @return True if the EMUI version property is set
     */
    public static boolean isEmui() {
        // True when the "ro.build.version.emui" property is non-empty. isEmui3 calls this before
        // reading the version string.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""));
    }

    public static int combineHash(int previousHash, Object value) {
        // Uses a multiply-by-37 step, with null counting as 0. combineHash(1, "a") gives 37 + 97 =
        // 134, and the sum overflows silently.
        int val = previousHash * 37;
        int hash = value != null ? value.hashCode() : 0;
        return val + hash;
    }

    public static <T> T requireNonNullWithMessage(T obj, String msg) {
        // Throws IllegalArgumentException rather than NullPointerException, with the message
        // "<msg> may not be null".
        if (obj == null) {
            throw new IllegalArgumentException(msg + " may not be null");
        } else {
            return obj;
        }
    }

    public static boolean equalsNullable(Object o1, Object o2) {
        // Two nulls are equal. Otherwise the first argument's equals decides, so a non-null first
        // argument does not need to be symmetric with the second.
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static int requireNonNegative(int num, String msg) {
        // Zero is accepted. Only values below zero throw.
        if (num < 0) {
            throw new IllegalArgumentException(msg + " may not be negative");
        } else {
            return num;
        }
    }

    public static <T extends CharSequence> T requireNoBlanks(T string, String name) {
        // Checks run in order: null, then empty, then any whitespace anywhere. "a b" is rejected.
        // Character.isWhitespace is false for the no-break space U+00A0, so that character is
        // allowed.
        if (string == null) {
            throw new IllegalArgumentException(name + " may not be null");
        } else if (string.length() == 0) {
            throw new IllegalArgumentException(name + " may not be empty");
        } else {
            boolean blanky = false;
            for (int i = 0; i < string.length(); i++) {
                if (Character.isWhitespace(string.charAt(i))) {
                    blanky = true;
                    break;
                }
            }

            if (blanky) {
                throw new IllegalArgumentException(name + " may not contain blanks");
            } else {
                return string;
            }
        }
    }

    public static int nextPowerOfTwo(int value) {
        // Gives the smallest power of two that is at least value. For 5: 4 has 29 leading zeros,
        // 32 - 29 = 3, so the result is 8. 8 gives 8 and 1 gives 1. For 0 the shift is 32, which
        // Java reduces mod 32, so the result is 1. Values above 2^30 give 1 << 31, which is
        // negative.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    public static int getDisplayHeight(Context context) {
        // Reads the default display through the passed context's WindowManager, not through
        // resources.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int[] getScreenSizePixels(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Element 0 is the width and element 1 is the height, in pixels.
        int values[] = {displayMetrics.widthPixels, displayMetrics.heightPixels};
        return values;
    }

    /**
     * Returns true once the observer has been terminated or the drain was cancelled, and the
     * caller must stop. A cancelled drain clears the queue and disposes without a null check, so
     * disposable must be non-null whenever cancellation is possible.
     */
    public static <T, U> boolean checkTerminated(boolean done, boolean empty, Observer<?> observer,
                                                 boolean delayError, SimpleQueue<?> q, Disposable disposable,
                                                 ObservableQueueDrain<T, U> qd) {
        if (qd.cancelled()) {
            q.clear();
            disposable.dispose();
            return true;
        }

        // Completion is signalled only once the source is done and the queue is empty. Items still
        // queued are delivered first, unless an error is not delayed.
        if (done) {
            // With delayError, a stored error is signalled only after the queue has emptied, so
            // every queued item is delivered before onError.
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable err = qd.error();
                    if (err != null) {
                        observer.onError(err);
                    } else {
                        observer.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error clears the queue and is signalled at once, even if
                // items are still waiting.
                Throwable err = qd.error();
                if (err != null) {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onError(err);
                    return true;
                } else if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    public static <T, U> void drainLoop(SimplePlainQueue<T> q, Observer<? super U> observer, boolean delayError,
                                        Disposable disposable, ObservableQueueDrain<T, U> qd) {
        // missed starts at 1, counting the caller's own entry. After the queue empties,
        // leave(-missed) takes those entries back. A non-zero result means another thread
        // signalled new work meanwhile, so the loop drains again instead of returning.
        int missed = 1;

        while (!checkTerminated(qd.done(), q.isEmpty(), observer, delayError, q, disposable, qd)) {
            for (; ; ) {
                // done is read before poll. If the queue is found empty after that, no item can
                // still be on its way that predates the done flag.
                boolean done = qd.done();
                T value = q.poll();
                boolean empty = value == null;

                if (checkTerminated(done, empty, observer, delayError, q, disposable, qd)) {
                    return;
                }

                if (empty) {
                    missed = qd.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }

                qd.accept(observer, value);
            }
        }
    }

    public static void onHalfSerializedError(Observer<?> observer, Throwable ex, AtomicInteger wip,
                                             AtomicThrowable errors) {
        // The error is stored first. If no onNext is running, the counter goes from 0 to 1 and the
        // consumer is terminated here. Otherwise the running onNext sees a non-zero count when it
        // finishes and terminates instead.
        if (errors.tryAddThrowableOrReport(ex) && wip.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(observer);
        }
    }

    public static <T> void onHalfSerializedNext(Observer<? super T> observer, T value, AtomicInteger wip,
                                                AtomicThrowable errors) {
        // A value that arrives while another onNext is running, or after termination has left the
        // counter non-zero, fails the compare-and-set and is dropped.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A non-zero count after the decrement means an error was added during onNext, so this
            // thread delivers the termination.
            if (wip.decrementAndGet() != 0) {
                errors.tryTerminateConsumer(observer);
            }
        }
    }

    /**
     * Interpolates each ARGB channel linearly and truncates toward zero. Ratio 0 gives the source
     * and 1 gives the target. Black to white at 0.5 gives 0xFF7F7F7F, because (int)(255 × 0.5) is
     * 127.
     */
    public static int blendColors(float ratio, int source, int target) {
        final int sa = Color.alpha(source);
        final int sr = Color.red(source);
        final int sg = Color.green(source);
        final int sb = Color.blue(source);

        final int final_a = sa + (int) ((Color.alpha(target) - sa) * ratio);
        final int final_r = sr + (int) ((Color.red(target) - sr) * ratio);
        final int final_g = sg + (int) ((Color.green(target) - sg) * ratio);
        final int final_b = sb + (int) ((Color.blue(target) - sb) * ratio);

        return Color.argb(final_a, final_r, final_g, final_b);
    }

    public static long addCapped(long a, long b) {
        long sum = a + b;
        // Meant for non-negative inputs. An overflowing sum wraps negative and is clamped, so
        // Long.MAX_VALUE + 1 gives Long.MAX_VALUE.
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    /**
     * Returns the value before the addition. With requested 5 and n 3, it stores 8 and returns 5.
     * Long.MAX_VALUE means unbounded and is left unchanged. The compare-and-set loop retries when
     * another thread changes the value in between.
     */
    public static long addRequestedCapped(AtomicLong requested, long n) {
        long currentRequest;
        do {
            currentRequest = requested.get();
            if (currentRequest == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(currentRequest, addCapped(currentRequest, n)));
        return currentRequest;
    }

    public static long produceRequested(AtomicLong requested, long n) {
        long currentRequest;
        long remaining;
        do {
            currentRequest = requested.get();
            if (currentRequest == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Returns the amount left after n emissions. With 5 requested and 7 produced, an
            // IllegalStateException reporting -2 goes to reportError, and 0 is stored. An
            // unbounded request stays Long.MAX_VALUE.
            remaining = currentRequest - n;
            if (remaining < 0) {
                reportError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0;
            }
        } while (!requested.compareAndSet(currentRequest, remaining));
        return remaining;
    }

    /**
     * Blocks the calling thread and delivers every signal to the observer on that thread.
     * Interrupting the wait disposes the upstream and passes the InterruptedException to onError.
     */
    public static <T> void blockingSubscribe(ObservableSource<? extends T> source, Observer<? super T> observer) {
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        BlockingObserver<T> blockingObserver = new BlockingObserver<>(queue);
        observer.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            Object value = queue.poll();
            if (value == null) {
                try {
                    value = queue.take();
                } catch (InterruptedException e) {
                    blockingObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // The loop ends on disposal, on the TERMINATED marker, or when acceptFull returns true
            // for a completion or error notification.
            if (blockingObserver.isDisposed() || value == BlockingObserver.TERMINATED
                    || NotificationLite.acceptFull(value, observer)) {
                break;
            }
        }
    }

    public static <T> void blockingSubscribe(ObservableSource<? extends T> source, Consumer<? super T> onNext,
                                             Consumer<? super Throwable> onError, Action onComplete) {
        // The callbacks are checked before subscribing, so a null one fails with
        // NullPointerException and no upstream subscription is made.
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        blockingSubscribe(source, new LambdaObserver<T>(onNext, onError, onComplete, Functions.emptyConsumer()));
    }

    /**
     * A fast path for sources that are Suppliers. true means the observer has been fully handled.
     * A null item completes without calling the mapper. Errors from the supplier or mapper go to
     * onError, and fatal errors are rethrown. false means the caller must subscribe normally.
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean tryAsCompletable(Object source, Function<? super T, ? extends CompletableSource> mapper,
                                               CompletableObserver observer) {
        if (source instanceof Supplier) {
            Supplier<T> supplier = (Supplier<T>) source;
            CompletableSource completableSource = null;
            try {
                T item = supplier.get();
                if (item != null) {
                    completableSource = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }
            if (completableSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                completableSource.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Same Supplier fast path as tryAsCompletable. The resulting Maybe is adapted to an Observer,
     * so a success arrives as onNext followed by onComplete.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryAsMaybe(Object source, Function<? super T, ? extends MaybeSource<? extends R>> mapper,
                                            Observer<? super R> observer) {
        if (source instanceof Supplier) {
            Supplier<T> supplier = (Supplier<T>) source;
            MaybeSource<? extends R> maybeSource = null;
            try {
                T item = supplier.get();
                if (item != null) {
                    maybeSource = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null MaybeSource");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }
            if (maybeSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                maybeSource.subscribe(MaybeToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Same Supplier fast path, with the Single adapted so its success value arrives as onNext
     * followed by onComplete.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryAsSingle(Object source, Function<? super T, ? extends SingleSource<? extends R>> mapper,
                                             Observer<? super R> observer) {
        if (source instanceof Supplier) {
            Supplier<T> supplier = (Supplier<T>) source;
            SingleSource<? extends R> singleSource = null;
            try {
                T item = supplier.get();
                if (item != null) {
                    singleSource = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null SingleSource");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }
            if (singleSource == null) {
                EmptyDisposable.complete(observer);
            } else {
                singleSource.subscribe(SingleToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Two levels of fast path. If the mapped source is also a Supplier, its value is emitted
     * synchronously through ScalarDisposable: onSubscribe first, then run sends onNext and
     * onComplete unless disposed in between. Any null value completes without emitting.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarXMapSubscribe(ObservableSource<T> source, Observer<? super R> observer,
                                                        Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (source instanceof Supplier) {
            ObservableSource<? extends R> mapped;
            try {
                T item = ((Supplier<T>) source).get();
                if (item == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                mapped = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }
            if (mapped instanceof Supplier) {
                R value;
                try {
                    value = ((Supplier<R>) mapped).get();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptyDisposable.error(ex, observer);
                    return true;
                }
                if (value == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                ObservableScalarXMap.ScalarDisposable<R> scalarDisposable =
                        new ObservableScalarXMap.ScalarDisposable<>(observer, value);
                observer.onSubscribe(scalarDisposable);
                scalarDisposable.run();
            } else {
                mapped.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * For a ContinuationImpl, the interceptor-wrapped continuation is used when one is available.
     * Any other continuation, or a null interception result, is returned unchanged.
     */
    @SuppressWarnings("unchecked")
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl
                ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation<Object> interceptedContinuation = continuationImpl.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    public static Object createFailure(Throwable exception) {
        // Builds the failure wrapper Kotlin uses as a failed Result's boxed value.
        return new Result.Failure(exception);
    }

    /**
     * An index inside the list returns the stored item. Outside the list, the first or last item
     * is shifted horizontally by whole multiples of its width(). An empty list throws from get(0).
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        int referenceIndex;
        if (index < 0) {
            referenceIndex = 0;
        } else {
            // With three items whose last spans 200 to 300, index 4 becomes 2, giving left 400 and
            // right 500. Index -1 keeps its value and uses item 0, so an item spanning 0 to 100
            // yields -100 to 0. Vertical fields are copied unchanged.
            index = index - positionDataList.size() + 1;
            referenceIndex = positionDataList.size() - 1;
        }
        PositionData referenceData = positionDataList.get(referenceIndex);
        result.mLeft = referenceData.width() * index + referenceData.mLeft;
        result.mTop = referenceData.mTop;
        result.mRight = referenceData.width() * index + referenceData.mRight;
        result.mBottom = referenceData.mBottom;
        result.mContentLeft = referenceData.width() * index + referenceData.mContentLeft;
        result.mContentTop = referenceData.mContentTop;
        result.mContentRight = referenceData.width() * index + referenceData.mContentRight;
        result.mContentBottom = referenceData.mContentBottom;
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T> T newTypeArgumentInstance(Object object, int index) {
        try {
            // Instantiates the index-th type argument of the object's direct generic superclass
            // with its no-argument constructor. For X extends Base<Foo, Bar>, index 1 builds a
            // Bar. A raw superclass, or a type argument that is itself parameterized, causes a
            // ClassCastException and gives null.
            return (T) ((Class) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[index])
                    .newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            return null;
        }
    }

    public static String toLowerLocale(String str) {
        // Locale.ENGLISH keeps the result the same on every device locale. "TITLE" becomes "title"
        // even where the default locale would use a dotless i. null gives an empty string.
        return (str != null) ? str.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String trimLower(String str) {
        // Lower-cases first and then trims. A null input gives an empty string.
        return toLowerLocale(str).trim();
    }

    public static String toTwoDigits(int num) {
        // Pads single digits, so 5 becomes "05" and 12 stays "12".
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    public static String toTwoDigitString(int number) {
        if (number > 99) {
            return String.valueOf(number / 10);
        }

        if (number <= 9) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    /**
     * Page 1 replaces the adapter's data and resets the no-more-data state. Later pages are
     * appended. While totalPage exceeds page, load-more stays open, and on the last page it is
     * closed with loadMoreEnd.
     */
    public static <T> void setRefreshData(int page,
                                          int totalPage,
                                          BaseQuickAdapter<T, BaseViewHolder> adapter,
                                          SmartRefreshLayout smartRefresh,
                                          List<T> list) {
        if (list != null && list.size() > 0) {
            if (page == 1) {
                adapter.setNewInstance(list);
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.setNoMoreData(false);
                adapter.getLoadMoreModule().loadMoreComplete();
                if (list.size() == 0) {
                    smartRefresh.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(list);
            }

            if (totalPage > page) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                smartRefresh.setNoMoreData(true);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // an empty first page (a filter with no records) empties the list, so its empty view shows
            if (page == 1) adapter.setNewInstance(list);
            smartRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * 生成音频前缀的文件名称
     *
     * @return
     */
    public static String generateAudioFileName() {
        // The name is a timestamp to the second followed by an unpadded random number from 0 to
        // 999. Two calls within the same second produce the same name about once in a thousand.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        Random random = new Random();
        int rannum = random.nextInt(1000);//获取随机数
        return time + rannum + ".mp3";
    }

    /**
     * Builds a bitmap that fits inside width × height without changing its aspect ratio, then
     * rotates it according to EXIF orientation. Returns null when the image cannot be decoded or
     * the output bitmap cannot be allocated.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri imageToDecodeUri, float width, float height, Bitmap.Config pixelFormat) {
        String image_absolute_path;
        // The file path comes from the _data column, or from the URI path when the query gives no
        // cursor. Only the first row is read.
        Cursor cursor = context.getContentResolver().query(imageToDecodeUri, null, null, null, null);
        if (cursor == null) {
            image_absolute_path = imageToDecodeUri.getPath();
        } else {
            cursor.moveToFirst();
            image_absolute_path = cursor.getString(cursor.getColumnIndex("_data"));
            cursor.close();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode returns null by design. The stream decode below repeats it through
        // a FileInputStream, and both decodes fill outWidth and outHeight.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(image_absolute_path, options);
        Bitmap outputBitmap = null;
        if (bitmap == null) {
            try {
                InputStream inputStream = new FileInputStream(image_absolute_path);
                BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int originalHeight, originalWidth;
        originalHeight = options.outHeight;
        originalWidth = options.outWidth;

        // bounds could not be decoded, read the size from EXIF
        if (originalHeight == -1 || originalWidth == -1) {
            try {
                ExifInterface exifInterface = new ExifInterface(image_absolute_path);
                originalHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                originalWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        if (originalWidth <= 0 || originalHeight <= 0) {
            Bitmap sizeBitmap = BitmapFactory.decodeFile(image_absolute_path);
            if (sizeBitmap == null)
                return outputBitmap;
            originalWidth = sizeBitmap.getWidth();
            originalHeight = sizeBitmap.getHeight();
        }

        float srcAspect = (float) originalWidth / (float) originalHeight;
        float dstAspect = width / height;

        int dstBitmapWidth = originalWidth;
        int dstBitmapHeight = originalHeight;

        // Images already inside the box keep their size. A 4000 × 3000 image fitted into 1000 ×
        // 1000 has a wider aspect ratio, so the width becomes 1000 and the height (1000 / 4000) ×
        // 3000 = 750.
        if (originalHeight > height || originalWidth > width) {

            // Fit into the requested box while keeping the aspect ratio
            if (srcAspect < dstAspect) {
                dstBitmapWidth = (int) ((height / originalHeight) * originalWidth);
                dstBitmapHeight = (int) height;
            } else if (srcAspect > dstAspect) {
                dstBitmapHeight = (int) ((width / originalWidth) * originalHeight);
                dstBitmapWidth = (int) width;
            } else {
                dstBitmapWidth = (int) width;
                dstBitmapHeight = (int) height;
            }
        }

        // Calculate ideal sample size from the decoded bounds
        int sampleSize = 1;
        // The sample size is the smaller of the rounded height and width ratios. For 3000 / 750
        // and 4000 / 1000 both are 4.
        if (options.outHeight > dstBitmapHeight || options.outWidth > dstBitmapWidth) {
            int heightRatio = Math.round((float) options.outHeight / dstBitmapHeight);
            int widthRatio = Math.round((float) options.outWidth / dstBitmapWidth);
            sampleSize = (heightRatio < widthRatio) ? heightRatio : widthRatio;
        }

        // desiredSize allows twice the target pixel count. In the example, 12,000,000 / 4² =
        // 750,000 is already within 1,500,000, so the sample size stays 4.
        float desiredSize = dstBitmapWidth * dstBitmapHeight * 2;
        float inputSize = options.outWidth * options.outHeight;
        float sampleFactor = inputSize / (sampleSize * sampleSize);

        // increase the sample size until the decoded size is small enough
        while (sampleFactor > desiredSize) {
            // Each step increments the sample size before squaring it, until the sampled pixel
            // count fits the budget.
            sampleFactor = inputSize / (++sampleSize * sampleSize);
        }

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            bitmap = BitmapFactory.decodeFile(image_absolute_path, options);
            if (bitmap == null) {
                try {
                    InputStream inputStream = new FileInputStream(image_absolute_path);
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        if (dstBitmapHeight > 0 && dstBitmapWidth > 0) {
            try {
                outputBitmap = Bitmap.createBitmap(dstBitmapWidth, dstBitmapHeight, pixelFormat);
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
            if (bitmap == null || outputBitmap == null) {
                return null;
            }

            // Scale the sampled bitmap to the target size
            float ratioX = dstBitmapWidth / (float) options.outWidth;
            float ratioY = dstBitmapHeight / (float) options.outHeight;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, 0, 0);

            Canvas canvas = new Canvas(outputBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

            //now retrieve rotation of the image as camera saves it in exif
            try {
                ExifInterface exifInterface = new ExifInterface(image_absolute_path);
                int orientation = exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                Matrix matrix = new Matrix();

                // EXIF orientation values 6, 3 and 8 stand for rotations of 90, 180 and 270
                // degrees. Any other value leaves the matrix as identity.
                if (orientation == 6) {
                    matrix.postRotate(90);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                outputBitmap = Bitmap.createBitmap(outputBitmap, 0, 0, outputBitmap.getWidth(), outputBitmap.getHeight(), matrix, true); // rotating bitmap
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return outputBitmap;
    }

    /**
     * Blurs the bitmap in place. The result is copied back into sentBitmap, which is returned, so
     * that bitmap must be mutable and in the 8888 RGBA layout the U8_4 element expects.
     * ScriptIntrinsicBlur accepts radii above 0 and up to 25.
     */
    public static Bitmap blurBitmap(Context context, Bitmap sentBitmap, int radius) throws RSRuntimeException {

        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blurScript = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, sentBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(rs, input.getType());
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blurScript.setInput(input);
            blurScript.setRadius(radius);
            blurScript.forEach(output);
            output.copyTo(sentBitmap);

        } finally {
            if (rs != null) {
                // On API 23 and later, releaseAllContexts releases every RenderScript context in
                // the process, not only the one created here.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    RenderScript.releaseAllContexts();
                else rs.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
        }
        return sentBitmap;
    }

    public static void checkZoomLevels(float minZoom, float midZoom,
                                       float maxZoom) {
        // The three levels must be strictly increasing. (1, 1, 3) fails the first check and (1, 3,
        // 3) fails the second.
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * Writes into the public Pictures directory under a name made from the current time in
     * milliseconds. I/O errors reach the caller, and the media-scan broadcast lets the gallery
     * find the new file.
     */
    public static void saveBitmapToPictures(Bitmap bitmap) throws IOException {
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!picDir.exists()) { // 如果不存在，那就建立这个文件夹
            picDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(picDir.getPath() + File.separator + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        // 更新相册
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        BaseApplication.instance.sendBroadcast(mediaScanIntent);
        //扫描图库
        BaseApplication.instance.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
    }

    /**
     * On Android 10 and later the image is inserted through MediaStore under `DCIM/`, and false
     * is returned when the insert or write fails. On earlier versions the file is
     * written to DCIM/Camera, replacing any existing file, then registered and scanned. False is
     * returned on any exception.
     */
    public static boolean saveImageToGallery(Bitmap bmp, String imageName) {
        // This path is used for logging and for the pre-API-29 branch only. On API 29 and later
        // the file location comes from MediaStore's relative path.
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                + File.separator + "Camera" + File.separator + imageName;
        AppLogger.info("截图保存的路径: " + imagePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/");
                } else {
                    values.put(MediaStore.Images.ImageColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
                }
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");

                // A null URI from insert means MediaStore did not create the entry, and false is
                // returned.
                Uri uri = BaseApplication.instance.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream outputStream = BaseApplication.instance.getContentResolver().openOutputStream(uri);
                    if (outputStream != null) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.flush();
                        outputStream.close();
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                AppLogger.error(e.getMessage(), e);
                return false;
            }
            return true;
        } else {
            // An existing file with the same name is deleted first, so the new image replaces it.
            File imgFile = new File(imagePath);
            if (imgFile.exists()) {
                imgFile.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imgFile);
                if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    fos.flush();
                    fos.close();
                    // The image is also copied into MediaStore through insertImage, and the
                    // broadcast below asks the media scanner to index the file path.
                    MediaStore.Images.Media.insertImage(BaseApplication.instance.getContentResolver(), imgFile.getAbsolutePath(), imageName, null);
                }
            } catch (FileNotFoundException e) {
                Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage());
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                Log.e("IOException", "IOException:" + e.getMessage());
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                Log.e("Exception", "Exception:" + e.getMessage());
                e.printStackTrace();
                return false;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + imagePath);
            intent.setData(uri);
            BaseApplication.instance.sendBroadcast(intent);
            return true;
        }
    }

    /**
     * 保存当前屏幕为图片
     *
     * @param activity
     */
    public static boolean saveScreenshot(Activity activity) {
        // Captures the decor view through its drawing cache. The cache is left enabled afterwards,
        // and the bitmap belongs to the view.
        View view = activity.getWindow().getDecorView();
        // 允许当前窗口保存缓存信息
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // 获取屏幕
        Bitmap bitmap = view.getDrawingCache();
        String fileName = System.currentTimeMillis() + ".jpg";
        // 保存图片
        boolean success = saveImageToGallery(bitmap, fileName);
        // 保存成功提示
        if (success) {
            ToastUtils.showShort(BaseApplication.instance.getResources().getString(R.string.str_img_save_success));
            return true;
        } else {
            ToastUtils.showShort(BaseApplication.instance.getResources().getString(R.string.str_img_save_failure));
            return false;
        }
    }

    /**
     * Acts on promote.getType(). Type 1 opens WebActivity with the link as "H5_URL". Type 2 opens
     * MainActivity with id 2. Type 3 shows a one-page banner dialog. Any other type, a null
     * promote or a null context does nothing.
     */
    public static void handlePromote(Context context, AppPromote promote) {
        if (promote != null) {
            if (context == null) return;
            switch (promote.getType()) {
                case 1:
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("H5_URL", promote.getLinkUrl()));
                    break;
                case 2:

                    context.startActivity(new Intent(context, MainActivity.class).putExtra("id", 2));
                    break;
                case 3:
                    Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(context)
                            .setContentView(R.layout.dialog_banner)
                            .setAnimStyle(DialogLayoutStyle.ANIM_STYLE)
                            .setOnClickListener(R.id.btn_cancel, ImageViewDismissListener.INSTANCE);

                    Dialog2 dialog = builder.create();
                    Banner banner = dialog.getContentView().findViewById(R.id.banner);


                    List<AppPromote> data = new ArrayList<>();
                    // Overwrites the promote's cover URL with its link URL, so the caller's object
                    // is changed and the banner shows the link as its image.
                    promote.setCoverUrl(promote.getLinkUrl());

                    data.add(promote);
                    // Casts the context to AppCompatActivity so the banner can observe its
                    // lifecycle. A context of any other type throws ClassCastException here.
                    banner.addBannerLifecycleObserver((AppCompatActivity) context)//添加生命周期观察者
                            .setAdapter(new CommonBannerAdapter(data))
                            .setIndicator(new CircleIndicator(context))
                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                    banner.start();
                    dialog.show();
                    break;
            }
        }
    }
}
