// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
// Starts the system picker over MediaStore images and hands the picked picture to the callback as a Photo with its
// content uri and a readable file path (the MediaStore file, or a copy in the app's cache).
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class AlbumBuilder {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private final FragmentActivity activity;
    private String fileProviderAuthority;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The puzzle menu of the album; this stand-in has none. */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /** The clean menu of the album; this stand-in has none. */
    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    /** Where the camera tile sits in the album; this stand-in offers no camera. */
    public AlbumBuilder setCameraLocation(int cLocation) {
        return this;
    }

    /** The FileProvider authority the album's camera writes through. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        // The authority is stored but never read, because no camera is offered.
        fileProviderAuthority = authority;
        return this;
    }

    /**
     * Opens the picker. A picked picture comes back through {@link SelectCallback#onResult} (a null list when it
     * cannot be read); a cancelled pick, or no picker on the device, through {@link SelectCallback#onCancel}.
     */
    public void start(final SelectCallback callback) {
        final AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "easyphotos_album_" + SEQUENCE.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher.get().unregister();
                    Intent data = result.getData();
                    if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
                        callback.onCancel();
                        return;
                    }
                    Photo photo = readPhoto(activity, data.getData());
                    ArrayList<Photo> photos = null;
                    if (photo != null) {
                        photos = new ArrayList<>();
                        photos.add(photo);
                    }
                    // isOriginal is always false here, and the list holds at most one photo.
                    callback.onResult(photos, false);
                }));
        try {
            // The system picker opens in place of the library's own album screen. The user can
            // pick only one picture, and there is no puzzle, clean or camera entry.
            launcher.get().launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        } catch (ActivityNotFoundException e) {
            launcher.get().unregister();
            callback.onCancel();
        }
    }

    private static Photo readPhoto(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        String path = null;
        String type = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            type = resolver.getType(uri);
            if (cursor != null && cursor.moveToFirst()) {
                name = column(cursor, MediaStore.MediaColumns.DISPLAY_NAME);
                path = column(cursor, MediaStore.MediaColumns.DATA);
                if (type == null) type = column(cursor, MediaStore.MediaColumns.MIME_TYPE);
            }
        } catch (RuntimeException ignored) {
            // A provider without these columns: the picture is read from its stream below.
        }
        if (path == null || !new File(path).canRead()) {
            File dir = new File(context.getCacheDir(), "easyphotos");
            dir.mkdirs();
            File copy = new File(dir, name != null ? name : "photo_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) return null;
                try (OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                return null;
            }
            path = copy.getAbsolutePath();
        }
        File file = new File(path);
        if (name == null) name = file.getName();
        if (type == null) type = "image/jpeg";
        return new Photo(name, uri, path, file.length(), 0L, type);
    }

    private static String column(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
