/*
 * Gson type token for ArrayList<AvatarModel>; its captured generic type lets JSON be parsed into
 * that element type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import app.model.AvatarModel;

import io.gamestop.quavonia.NewPlaying;

import java.util.ArrayList;

public class RoundListTypeToken extends TypeToken<ArrayList<AvatarModel>> {
    public RoundListTypeToken(NewPlaying playing) {}
}
