/*
 * Declares an interception hook: intercept gets a Chain that exposes the current request and its
 * Call, and a proceed method that takes a request and returns a Response.
 */
package app.interceptor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;

        Call call();
    }
}
