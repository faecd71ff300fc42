package app.http

// Holder of the request a call executes (OkHttp's call/route input): ConnectionBinder reads request.method.
class RouteSelector(val request: Request) {
    class Request(val url: String, val method: String = "GET")
}
