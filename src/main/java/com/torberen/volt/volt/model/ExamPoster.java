package com.torberen.volt.volt.model;

/**
 * One entry of an exam's poster list (ExamPosterResponse); no member of it is read anywhere yet.
 */
public class ExamPoster {
}
