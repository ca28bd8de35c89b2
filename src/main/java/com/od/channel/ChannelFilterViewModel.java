package com.od.channel;

import androidx.databinding.ObservableField;

import com.od.command.BindingCommand;

/**
 * One choice of a filter row (a type, genre, area, year or order); a tap chooses it.
 */
public class ChannelFilterViewModel {
    /** The request field the row sets: type_pid, cate, area, year or order. */
    public final String key;
    public final String value;
    public final String name;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public ChannelFilterViewModel(String key, String value, String name, OnChoose onChoose) {
        this.key = key;
        this.value = value;
        this.name = name;
        clickCommand = new BindingCommand<>(() -> onChoose.choose(this));
    }

    /** Receives the choice the user tapped. */
    public interface OnChoose {
        void choose(ChannelFilterViewModel item);
    }
}
