package com.evvitor.chitu.data.beans;

/**
 * Feedback reply state (/sunshine/user/getSuggetReplyState). No screen reads its fields yet.
 */
public class FeedbackNumEntity {
}
