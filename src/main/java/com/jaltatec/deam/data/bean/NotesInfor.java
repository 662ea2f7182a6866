package com.jaltatec.deam.data.bean;

//职位笔记实体类
public class NotesInfor {
}
