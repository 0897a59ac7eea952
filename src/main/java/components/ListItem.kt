package components

/** The item that a list row hands to its select callback (ActionRunner kind 2 casts to it). */
class ListItem
