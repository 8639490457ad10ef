// Stand-in for OkHttp's okhttp3.Request.Builder under the prettified name requests.RequestBuilder: the real builder.
package requests;

import okhttp3.Request;

public final class RequestBuilder extends Request.Builder {
}
