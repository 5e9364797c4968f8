/*
 * Turns a failed Retrofit response into an exception by parsing its error body as a BaseResponse
 * and choosing the exception from the HTTP status. throwException reads the meta code and message
 * from the body. The message is either a plain string or a JSON object of per-field validation
 * warnings. The method then always throws: 401 and 403 give UnauthorizedException, 404 gives
 * NotFoundException, a 400 carrying password warnings gives PasswordChangeException, other 4xx
 * codes give ClientException, and all other statuses give ServerProblemException.
 */
package com.obretro.data.remote;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obretro.R;
import com.obretro.WeWorkTogetherApplication;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.exceptions.ClientException;
import com.obretro.data.exceptions.NotFoundException;
import com.obretro.data.exceptions.PasswordChangeException;
import com.obretro.data.exceptions.ServerProblemException;
import com.obretro.data.exceptions.UnauthorizedException;
import com.obretro.data.remote.dto.base.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Response;

import unnamed.CollectionUtils;
import unnamed.ErrorLogger;

public class RestExceptionFactory {

    /**
     * Meta code that, together with status 400, marks the message as field validation warnings to
     * search for the password key.
     */
    private static final int META_VALIDATION_WARNING = 10;
    private static final String META_PASSWORD_VALIDATION_KEY = "password";
    private static final int TOKEN_EXPIRED = 403;
    private static final int SERVER_ERROR = 500;
    public static final int NOT_FOUND = 404;
    public static final int AUTH_ERROR = 401;
    public static final int TOO_LARGE_ERROR = 413;
    public static final int CLIENT_ERROR = 400;

    public static String getErrorMessage(Response<?> response) {
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                return null;
            }
            String str = errorBody.string();
            BaseResponse responseBody = new Gson().fromJson(str, BaseResponse.class);
        } catch (IOException | JsonSyntaxException e) {
            ErrorLogger.logException(e);
        }
        return null;
    }

    public static void throwException(Response<?> response) throws RuntimeException {
        String message = null;
        HashMap<String, List<String>> validationWarnings = null;
        // Stays -1 when the body carries no meta code, so it can then never match
        // META_VALIDATION_WARNING.
        Integer messageCode = -1;
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() consumes the body stream, so it is read once here and only the copy is
                // parsed.
                String str = errorBody.string();
                BaseResponse responseBody = new Gson().fromJson(str, BaseResponse.class);
                if (responseBody != null && responseBody.getMeta() != null) {
                    if (responseBody.getMeta().getCode() != null) {
                        messageCode = responseBody.getMeta().getCode();
                    }
                    if (responseBody.getMeta().getMessage() != null) {
                        // A primitive message becomes the exception text. An object message is
                        // passed on as JSON text to build a map from field name to error list,
                        // e.g. a body with password errors becomes a map keyed by password.
                        if (responseBody.getMeta().getMessage().isJsonPrimitive()) {
                            message = responseBody.getMeta().getMessage().getAsString();
                        } else if (!responseBody.getMeta().getMessage().isJsonNull() && responseBody.getMeta().getMessage().isJsonObject()) {
                            validationWarnings = Converter.convertValidationWarning(responseBody.getMeta().getMessage().toString());
                        }
                    }
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            // An unreadable or malformed body is only logged; message and warnings stay null and
            // the status code alone picks the exception.
            ErrorLogger.logException(e);
        }
        // Any status outside 400–499 ends in ServerProblemException, including a 2xx or 3xx
        // response if one is passed in.
        if (response.code() >= 400 && response.code() < 500) {
            if (response.code() == 401 || response.code() == TOKEN_EXPIRED) {
                if (!TextUtils.isEmpty(message)) {
                    throw new UnauthorizedException(message);
                } else {
                    // With no server message, the localized incorrect-credentials string becomes
                    // the exception text.
                    throw new UnauthorizedException(WeWorkTogetherApplication.getInstance().getString(R.string.incorrect_email_or_password));
                }
            } else if (response.code() == NOT_FOUND) {
                if (!TextUtils.isEmpty(message)) {
                    throw new NotFoundException(message);
                } else {
                    throw new NotFoundException(null);
                }
            } else if (response.code() == CLIENT_ERROR) {
                // Validation warnings for the password field become a dedicated exception
                if (messageCode == META_VALIDATION_WARNING && !CollectionUtils.isEmpty(validationWarnings)
                        && validationWarnings.containsKey(META_PASSWORD_VALIDATION_KEY)) {
                    List<String> errors = validationWarnings.get(META_PASSWORD_VALIDATION_KEY);
                    if (!CollectionUtils.isEmpty(errors)) {
                        throw new PasswordChangeException(errors);
                    }
                }
            }
            // Reached by every other 4xx status and by a 400 without non-empty password errors,
            // e.g. status 422, or a 400 with meta code 10 whose warnings hold only an email key.
            throw new ClientException(null);
        } else {
            throw new ServerProblemException();
        }
    }

}
