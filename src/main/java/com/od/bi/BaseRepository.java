package com.od.bi;

/**
 * Base of the repositories the view models take as their model (ToolbarViewModel's bound).
 */
public class BaseRepository {
}
