package in.lorvirex.whatsdirect.status.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import in.lorvirex.whatsdirect.R;

import java.io.File;
import java.util.List;

import model.MediaHolder;

/**
 * Shows one status: the file at extra "position" of the MediaHolder list named by extra "type"
 * ("image" for images), as a picture or, for an .mp4, as a playing video.
 */
public class ShowItem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_item);
        // Any other type, including a missing extra, picks the videos list.
        List files = "image".equals(getIntent().getStringExtra("type")) ? MediaHolder.images : MediaHolder.videos;
        // A missing position defaults to 0. The index must lie within the list from the last scan,
        // or get throws IndexOutOfBoundsException.
        File file = (File) files.get(getIntent().getIntExtra("position", 0));
        // This is the same lowercase ".mp4" test the grid uses for its video mark.
        if (file.getName().endsWith(".mp4")) {
            VideoView videoView = findViewById(R.id.video_view);
            // Only the video view is made visible here. The image view keeps its layout
            // visibility.
            videoView.setVisibility(View.VISIBLE);
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoPath(file.getAbsolutePath());
            videoView.start();
        } else {
            ImageView imageView = findViewById(R.id.image_view);
            Glide.with(this).load(file).into(imageView);
        }
    }
}
