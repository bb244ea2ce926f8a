/*
 * Binds ImageListAdapter to a three-column grid holding one picture cell and one add tile, then
 * checks how each cell renders and which callback each tap reaches. Each callback appends its name
 * and arguments to calls, and the delete callback also keeps the ImageInfo it received. A single
 * list comparison therefore checks the order of the callbacks and their arguments, and assertSame
 * checks the deleted object.
 */
package com.dalbenix.base.adapter;

import static com.dalbenix.base.BackendTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.Constants;
import com.dalbenix.base.ImageInfo;
import com.dalbenix.base.R;
import com.dalbenix.base.viewholder.ImageListItemViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageListAdapterTest {
    /**
     * Filled by the callbacks in call order, as "name imageType [position]".
     */
    private final List<String> calls = new ArrayList<>();
    private ImageInfo deleted;

    @Test
    public void gridShowsPicturesAndAddTileAndHandsTapsToItsCallBack() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File photo = new File(activity.getCacheDir(), "photo.png");
        // Copies the logo PNG into the cache directory so the picture cell has a real file to
        // decode. The source path is relative to the working directory the tests run in.
        Files.copy(Paths.get("stubs", "server", "files", "logo.png"), photo.toPath());
        ImageInfo picture = new ImageInfo();
        picture.setType(Constants.TYPE_IMAGE_FILE);
        picture.setFile(photo);
        // With setEdit(true) the picture cell shows its delete icon, while the add tile keeps it
        // GONE, as the visibility assertions check.
        picture.setEdit(true);
        ImageInfo add = new ImageInfo();
        add.setType(Constants.TYPE_IMAGE_ADD);
        add.setResourceId(R.mipmap.ic_add_image);
        List<ImageInfo> images = new ArrayList<>(List.of(picture, add));

        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        ImageListAdapter adapter = new ImageListAdapter(activity, images);
        // The image type set here comes back as the first argument of every callback, so each
        // recorded string starts with 1.
        adapter.setImageType(1);
        adapter.setCallBack(new ImageListItemViewHolder.CallBack() {
            @Override
            public void changeShowDelete(int imageType) {
                calls.add("changeShowDelete " + imageType);
            }

            @Override
            public void addImage(int imageType) {
                calls.add("addImage " + imageType);
            }

            @Override
            public void deleteImage(int imageType, ImageInfo imageInfo, int position) {
                deleted = imageInfo;
                calls.add("deleteImage " + imageType + " " + position);
            }

            @Override
            public void viewImage(int imageType, int position) {
                calls.add("viewImage " + imageType + " " + position);
            }
        });
        grid.setAdapter(adapter);
        activity.setContentView(grid);

        // Both cells load their images asynchronously, so the test polls for two children that
        // both have drawables.
        waitFor(() -> grid.getChildCount() == 2 && image(grid, 0).getDrawable() != null && image(grid, 1).getDrawable() != null);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.aiv_delete).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.aiv_delete).getVisibility());

        // Tapping the add tile gives addImage, tapping the picture gives viewImage at position 0,
        // its delete icon gives deleteImage at position 0, and a long press on the picture gives
        // changeShowDelete.
        image(grid, 1).performClick();
        image(grid, 0).performClick();
        grid.getChildAt(0).findViewById(R.id.aiv_delete).performClick();
        image(grid, 0).performLongClick();
        assertEquals(List.of("addImage 1", "viewImage 1 0", "deleteImage 1 0", "changeShowDelete 1"), calls);
        // assertSame requires the very ImageInfo from the list, not an equal copy.
        assertSame(picture, deleted);
    }

    private static ImageView image(RecyclerView grid, int position) {
        return grid.getChildAt(position).findViewById(R.id.aiv_image);
    }
}
