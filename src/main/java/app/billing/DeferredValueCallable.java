/*
 * Defers producing a value until call runs, with the branch fixed by which constructor was used.
 * Mode 0 hands back the stored inventory, mode 1 invokes the stored function, and mode 2 lists the
 * device's images for the add-photo screen. The image listing reads the media store through the
 * presenter's context and returns URIs newest first. It returns an empty list when storage
 * permission is missing or the query yields no cursor.
 */
package app.billing;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.permissions.PermissionsKt;
import kotlin.jvm.functions.Function0;

import cz.alrenex.bazos.screens.add.photo.AddPhotoPresenter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lazily provides an inventory, the result of a function or the images of the
 * device's media store.
 */
public final class DeferredValueCallable implements Callable {
    public final Object source;
    /**
     * Set only by the constructors, to 0, 1 or 2; it decides how source is cast in call.
     */
    public final int mode;

    public DeferredValueCallable(AddPhotoPresenter source) {
        this.mode = 2;
        this.source = source;
    }

    public DeferredValueCallable(Function0<?> source) {
        this.mode = 1;
        this.source = source;
    }

    public DeferredValueCallable(Inventory source) {
        this.mode = 0;
        this.source = source;
    }

    @Override
    public final Object call() throws URISyntaxException {
        switch (this.mode) {
            case 0:
                final Inventory inventory = (Inventory) source;
                return inventory;
            case 1:
                Function0<?> sku = (Function0<?>) source;
                return sku.invoke();
            default:
                final AddPhotoPresenter presenter = (AddPhotoPresenter) source;
                final List<cz.alrenex.bazos.model.domain.Uri> paths =
                        new ArrayList<cz.alrenex.bazos.model.domain.Uri>();

                // Without storage permission the query is skipped and the empty list is returned.
                if (PermissionsKt.hasStoragePermission(presenter.getCtx())) {
                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // Only the ID column is read, because each image URI is rebuilt from it.
                    String[] projection =
                            new String[]{MediaStore.Images.Media._ID};
                    // Sorting by DATE_TAKEN descending puts the most recently taken images first.
                    String sortOrder = MediaStore.Images.Media.DATE_TAKEN +
                            " DESC";
                    Cursor cursor =
                            presenter
                                    .getCtx()
                                    .getContentResolver()
                                    .query(contentUri, projection, null,
                                            null, sortOrder);

                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndexOrThrow(
                                MediaStore.Images.Media._ID);

                        while (cursor.moveToNext()) {
                            long imageId = cursor.getLong(columnIndex);
                            // Appends the ID as the last path segment; for example ID 42 gives the
                            // external images content URI followed by /42.
                            Uri imageUri =
                                    ContentUris.withAppendedId(contentUri,
                                            imageId);
                            // Converting to java.net.URI can throw URISyntaxException, which call
                            // declares and passes to its caller.
                            paths.add(new cz.alrenex.bazos.model.domain.Uri(
                                    new URI(imageUri.toString())));
                        }
                        cursor.close();
                    }
                }

                return paths;
        }
    }
}
