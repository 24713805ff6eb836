/*
 * Shows the image whose URL is in Constantvar.img and shares it to one of three apps. A share tap
 * records its target in task and starts AsyncInsertData. That task downloads the image once into a
 * folder on external storage, named from Constantvar.name plus ".png". onPostExecute then has the
 * file media-scanned, wraps it in a FileProvider URI and sends it with ACTION_SEND restricted to
 * the package chosen by task. Storage permissions are requested when the screen opens, and again
 * on any share tap while they are missing.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.landanex.birthdayimagesandtext.wishes.text.cont.loadad;
import com.landanex.birthdayimagesandtext.wishes.text.utils.MyProgressDialog;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_banner_1;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class BirthdayWishesActivityShare extends AppCompatActivity implements View.OnClickListener {
    /**
     * This name is copied once at creation and becomes the file name, so a later share of the same
     * name reuses the saved file.
     */
    String name = "";
    ImageView ivShow;
    File imageFile;
    String[] PERMISSIONS;
    Uri outputFileUri;
    /**
     * onClick sets task to "1", "2" or "3" before starting the download, and onPostExecute reads
     * it. Any other value saves the image but sends no share intent.
     */
    String task = "";
    ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_wishes_share);
        name = Constantvar.name;
        cd = new ConnectionDetector(BirthdayWishesActivityShare.this);
        Intertial_44.newContext = BirthdayWishesActivityShare.this;

        RelativeLayout adContainer = findViewById(R.id.rl_nbad);
        ImageView img = findViewById(R.id.img_bannern);
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, BirthdayWishesActivityShare.this, img, adContainer, All_Banner_Data.ads_count_native_banner);
        // Request code 101 is used when the screen opens, and 102 is used on a share tap.
        PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!loadad.hasPermissions(BirthdayWishesActivityShare.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(BirthdayWishesActivityShare.this, PERMISSIONS, 101);
        }
        ivShow = findViewById(R.id.ivShow);
        Glide.with(BirthdayWishesActivityShare.this)
                .load(Constantvar.img)
                .into(ivShow);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.ivWhatsapp).setOnClickListener(this);
        findViewById(R.id.ivInsta).setOnClickListener(this);
        findViewById(R.id.ivFb).setOnClickListener(this);
        findViewById(R.id.ivShow).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The three cases differ only in the task value they set before the shared permission
        // check and download.
        switch (view.getId()) {
            case R.id.ivWhatsapp:
                task = "1";
                //whatsapp
                if (loadad.hasPermissions(BirthdayWishesActivityShare.this, PERMISSIONS)) {
                    new AsyncInsertData().execute();
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 102);
                }
                break;
            case R.id.ivInsta:
                task = "2";
                //insta
                if (loadad.hasPermissions(BirthdayWishesActivityShare.this, PERMISSIONS)) {
                    new AsyncInsertData().execute();
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 102);
                }
                break;
            case R.id.ivFb:
                task = "3";
                //Fb
                if (loadad.hasPermissions(BirthdayWishesActivityShare.this, PERMISSIONS)) {
                    new AsyncInsertData().execute();
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 102);
                }
                break;
        }
    }

    class AsyncInsertData extends AsyncTask<String, String, String> {
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the UI thread before the background work starts, and
            // onPostExecute dismisses it on both success and failure.
            MyProgressDialog.show(BirthdayWishesActivityShare.this, "Please wait...", "Save Image");
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                // mkdirs is safe to repeat: it makes any missing parent folders and does nothing
                // if the folder already exists.
                File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.folder) + File.separator);
                folder.mkdirs();
                folder.exists();
                // getName keeps only the last path segment, so a name such as "a/b" is saved as
                // "b.png" inside the folder.
                imageFile = new File(folder, new File(name + ".png").getName());
                // An existing file is reused as is and is not downloaded again, even if the URL
                // behind the same name has changed.
                if (imageFile.exists()) {

                } else {
                    int count;
                    URL url = new URL(Constantvar.img);
                    // This connection is used only to read the content length, and the bytes come
                    // from a second stream opened with openStream.
                    URLConnection conexion = url.openConnection();
                    conexion.connect();
                    int lenghtOfFile = conexion.getContentLength();
                    // download the file; both streams are closed however the copy ends
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream output = new FileOutputStream(imageFile)) {
                        byte data[] = new byte[1024];
                        long total = 0;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                            // writing data to file
                            output.write(data, 0, count);
                        }
                        // flushing output
                        output.flush();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A part-written file would be reused by every later share, so it goes.
                imageFile.delete();
                // A non-null result signals failure to onPostExecute and carries the exception
                // text for the toast.
                return e.toString();
            }
            return null;
        }

        /** message is null once the image is saved, else what stopped the download. */
        @Override
        public void onPostExecute(String message) {
            MyProgressDialog.dismiss();
            if (message != null) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                return;
            }
            // The scan makes the saved file visible to media apps, and its completion callback
            // does nothing.
            MediaScannerConnection.scanFile(BirthdayWishesActivityShare.this, new String[]{imageFile.toString()},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            // The authority, package name plus ".provider", must match a FileProvider declared for
            // this app; otherwise getUriForFile throws IllegalArgumentException.
            outputFileUri = FileProvider.getUriForFile(
                    BirthdayWishesActivityShare.this, getApplicationContext().getPackageName()+".provider",
                    imageFile);
            switch (task) {
                case "1":
                    // setPackage limits the send to one app. If that app cannot be found,
                    // ActivityNotFoundException is caught and a toast is shown.
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("image/*");
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
                    whatsappIntent.setPackage("com.whatsapp");
                    // Only this target also receives the app's store link as text alongside the
                    // image.
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // Read permission on the content URI is granted so the receiving app can open
                    // the file.
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(Intent.createChooser(whatsappIntent, "Share Image"));
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(getApplicationContext(), "WhatsApp have not been installed.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case "2":
                    // Same send as case "1", but without the store link, restricted to the package
                    // for task "2".
                    Intent instaIntent = new Intent(Intent.ACTION_SEND);
                    instaIntent.setType("image/*");
                    instaIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
                    instaIntent.setPackage("com.instagram.android");
                    instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(Intent.createChooser(instaIntent, "Share Image"));
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(getApplicationContext(), "Instagram have not been installed.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case "3":
                    // Same send as case "2", restricted to the package for task "3".
                    Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                    facebookIntent.setType("image/*");
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
                    facebookIntent.setPackage("com.facebook.katana");
                    facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(Intent.createChooser(facebookIntent, "Share Image"));
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(getApplicationContext(), "Facebook have not been installed.", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }
}
