package com.torberen.volt.volt.model;

/**
 * One entry of an exam's poster list (ExamPosterResponse).
 */
public class ExamPoster {
}
