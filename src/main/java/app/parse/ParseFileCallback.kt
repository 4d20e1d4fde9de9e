/*
 * Handles a fetched Parse object by reading its jsonFile field and queuing a GET request for that
 * file's URL. The response and error listeners both get this callback.
 */
package app.parse

import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.telrania.sixpackabsworkout.application.MyApplication
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseObject

class ParseFileCallback<T : ParseObject>(val parent: ConfigFetcher) :
    GetCallback<T> {
    override fun done(o: T?, e: ParseException?) {
        // When e is set, no request is made and nothing is reported.
        if (e == null) {
            val parseFile = o!!.get("jsonFile") as ParseFile
            Log.e("url", parseFile.url)
            val request =
                JsonObjectRequest(Request.Method.GET, parseFile.url, null, ConfigResponseListener(this), ConfigErrorListener(this))
            // Volley sends the request asynchronously once it joins the application-wide queue.
            MyApplication.getInstance().addToRequestQueue(request)
        }
    }
}
