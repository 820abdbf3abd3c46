package app.ui;

import b.e.c.d0.TypeToken;

import app.model.AvatarModel;

import io.gamestop.quavonia.NewPlaying;

import java.util.ArrayList;

public class PlayerListTypeToken extends TypeToken<ArrayList<AvatarModel>> {
    public PlayerListTypeToken(NewPlaying playing) {}
}
