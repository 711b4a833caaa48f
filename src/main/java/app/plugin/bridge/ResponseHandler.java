/*
 * Handles, within a Context, a Response that extends BaseResponse and carries a list of named
 * Items.
 */
package app.plugin.bridge;

import android.content.Context;

import java.util.List;

public interface ResponseHandler {
    void handle(Context ctx, Response response);

    class Item {
        public String name;
    }

    class Response extends BaseResponse {
        public List<Item> items;
    }
}
