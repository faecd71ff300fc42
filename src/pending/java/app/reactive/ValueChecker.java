package app.reactive;

import app.livedata.FlowSource;

import choice.ChoiceItemIndex;

import input.InputSource;

/**
 * Checks items by index and maps an input source to a flow.
 */
public interface ValueChecker {
    boolean matches(ChoiceItemIndex subscriber);

    boolean accepts(ChoiceItemIndex o);

    FlowSource transform(InputSource observer);
}
