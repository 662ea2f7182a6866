/*
 * Reads one text file from the app's bundled assets into a single string.
 */
package app.support;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    /**
     * 从assets目录中读取指定文件的内容。
     *
     * @param context 上下文环境。
     * @param filename 文件名，包括路径，如果文件在子目录中。
     * @return 返回文件的内容作为字符串。
     */
    public String readAssetText(Context context, String filename) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(filename)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators and none are added back, so a file with the
                // lines "a" and "b" becomes "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an I/O error, such as a missing asset, the error is only printed and whatever
            // text was read so far is returned, which may be empty.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
