/*
 * Stands in for the app's backend (part of the stub server in stubs/server): a 4xx answer in the shape the app's
 * ErrorHandler reads, {title, detail, violations:[{propertyPath, message}]}.
 */
package com.drarenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Carries an error status, title and detail that body() renders as JSON; Violations gathers field
 * failures, and check() throws them as one 422 only if any were added.
 */
final class ApiError extends Exception {
    final int status;
    final String title;
    final String detail;
    final JsonArray violations;

    ApiError(int status, String title, String detail) {
        this(status, title, detail, null);
    }

    private ApiError(int status, String title, String detail, JsonArray violations) {
        super(status + " " + title + ": " + detail);
        this.status = status;
        this.title = title;
        this.detail = detail;
        this.violations = violations;
    }

    static ApiError badRequest(String detail) {
        return new ApiError(400, "Bad Request", detail);
    }

    static ApiError notFound(String detail) {
        return new ApiError(404, "Not Found", detail);
    }

    JsonObject body() {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("detail", detail);
        if (violations != null) o.add("violations", violations);
        return o;
    }

    /** Collects validation failures and turns them into one 422. */
    static final class Violations {
        private final JsonArray list = new JsonArray();
        private final StringBuilder detail = new StringBuilder();

        void add(String propertyPath, String message) {
            JsonObject v = new JsonObject();
            v.addProperty("propertyPath", propertyPath);
            v.addProperty("message", message);
            list.add(v);
            if (detail.length() > 0) detail.append('\n');
            detail.append(propertyPath).append(": ").append(message);
        }

        void check() throws ApiError {
            if (list.size() > 0) throw new ApiError(422, "An error occurred", detail.toString(), list);
        }
    }
}
